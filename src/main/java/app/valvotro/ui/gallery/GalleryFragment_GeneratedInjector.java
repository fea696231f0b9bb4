/*
 * Declares the one method a component calls to fill a GalleryFragment's injected fields.
 */
package app.valvotro.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
