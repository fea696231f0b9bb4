/*
 * Callback that reports which of four drawable positions received a click.
 */
package app.valvotro.utils.custom;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
