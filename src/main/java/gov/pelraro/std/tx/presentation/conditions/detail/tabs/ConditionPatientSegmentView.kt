/*
 * Shows the patient segment, made of HTML text added through setDescription plus a button and a QR
 * code that both use the URL passed to setUrl. setUrl filters the string and stores it in the url
 * field, which the button's click handler reads when clicked. It then shows the button and renders
 * the QR code from the same stored value, so after a successful call the button and the code carry
 * one address.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.ViewConditionPatientSegmentBinding
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import gov.pelraro.std.tx.presentation.shared.HtmlTextView
import gov.pelraro.std.tx.utils.BOMfilter
import gov.pelraro.std.tx.utils.SmartLogger
import timber.log.Timber
import java.io.IOException

/**
 * Specialized view for the patient segment of condition details
 */
class ConditionPatientSegmentView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {


    private var binding: ViewConditionPatientSegmentBinding


    /**
     * The button opens this fallback if setUrl was never called or only received null.
     */
    private var url = "http://www.google.com"

    init {
        binding = ViewConditionPatientSegmentBinding.inflate(LayoutInflater.from(context), this, true)
        binding.getInformationButton.description.setText(R.string.get_information)
        binding.getInformationButton.description.setOnClickListener {
            url.openInBrowserAsUrl(context)
        }
    }

    fun setDescription(text: String) {
        // This appends rather than replaces, so repeated calls add to the existing text.
        binding.htmldata.appendText(text)

    }

    @Throws(IOException::class)
    fun setUrl(url: String?) {

        // A null URL changes nothing: the previous url and the button's visibility stay as they
        // were.
        url?.run {
            SmartLogger.debug("DEBUGMODE1 -- URL STRING *before* = [${this}]")  // if required, use this to debug raw issues
            // The string's UTF-8 bytes go through BOMfilter.UTF8 and are decoded back as UTF-8
            // before being stored.
            val filteredUrl = BOMfilter.UTF8(this.toByteArray()).decodeToString()  // helper fun to produce ByteArray spec'fy UTF8 safe
            SmartLogger.debug("DEBUGMODE1 -- URL STRING *after* = [${filteredUrl}]")
            this@ConditionPatientSegmentView.url = filteredUrl
            binding.getInformationButton.description.visibility = VISIBLE
            generateQrCode(this@ConditionPatientSegmentView.url)
            }

        }

    private fun generateQrCode(url: String?) {

        SmartLogger.debug("DEBUGMODE1 -- QRCODE URL = [${url}]")

        url?.run {
            val qrCodeWriter = QRCodeWriter()
            try {
                val bitMatrix: BitMatrix =
                    qrCodeWriter.encode(this, BarcodeFormat.QR_CODE, 150, 150)
                val width: Int = bitMatrix.getWidth()
                val height: Int = bitMatrix.getHeight()
                // RGB_565 has no alpha channel, which is enough here because each pixel is pure
                // black for a set module or white otherwise.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                binding.qrCode.setImageBitmap(bitmap)
                binding.qrCode.visibility = VISIBLE
            } catch (e: Exception) {
                Timber.e(e, "Thrown while trying to create qr code for $this")
                binding.qrCode.visibility = GONE
            }

        }
    }

    fun setQrCodeText(text: String?) {

        SmartLogger.debug("DEBUGMODE1 -- QRCODE TEXT = [${text}]")
    }
}
