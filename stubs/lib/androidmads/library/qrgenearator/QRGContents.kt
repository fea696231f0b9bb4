// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry serves.
// Written for this app from its calls in PaymentWaitingActivity; it is not the library's own code.
package androidmads.library.qrgenearator

object QRGContents {
    object Type {
        /** Plain text: the data is encoded as given. */
        const val TEXT = "TEXT_TYPE"
    }
}
