// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry serves.
// Written for this app from its calls in PaymentWaitingActivity; it is not the library's own code.
// The QR encoding itself is zxing core's QRCodeWriter.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes [data] as a QR code of about [dimension]×[dimension] pixels. Only
 * [QRGContents.Type.TEXT] is supported; [bundle] carries nothing for it.
 */
class QRGEncoder(
    private val data: String,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int
) {
    /** Colour of the dark modules. */
    var colorBlack: Int = Color.BLACK

    /** Colour of the light modules and the quiet zone. */
    var colorWhite: Int = Color.WHITE

    init {
        // The library itself also encodes other content types, such as email or phone; this stub
        // rejects every type but text.
        require(type == QRGContents.Type.TEXT) { "Unsupported QR content type: $type" }
    }

    /** The QR code as an ARGB_8888 bitmap; encoding failures (also empty data) are [WriterException]s. */
    val bitmap: Bitmap
        @Throws(WriterException::class)
        get() {
            val matrix = try {
                QRCodeWriter().encode(
                    data, BarcodeFormat.QR_CODE, dimension, dimension,
                    mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
                )
            } catch (e: IllegalArgumentException) {
                throw WriterException(e)
            }
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val row = y * width
                for (x in 0 until width) {
                    pixels[row + x] = if (matrix.get(x, y)) colorBlack else colorWhite
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }
}
