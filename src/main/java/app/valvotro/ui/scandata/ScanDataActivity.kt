package app.valvotro.ui.scandata

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.valvotro.databinding.ActivityScanDataBinding
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Result of the last household QR scan. The values come from the intent extras when a caller
 * passes them (status, name, houseNo, wardNo, roadName / status, msg), otherwise from what
 * DashBoardViewModel stored after the barcode-scan call ("status", "msg", "sample name", "ward_id",
 * "sample road name"). A "success" status shows the household details, anything else the
 * failure message.
 */
@AndroidEntryPoint
class ScanDataActivity : Hilt_ScanDataActivity() {

    /*VIEW BINDING*/
    lateinit var binding: ActivityScanDataBinding

    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Anything other than exactly "success" shows the failure view, including a missing
        // status, which reads as "".
        val status = readValue("status", "status")
        if (status == "success") {
            binding.statusSuccess.visibility = View.VISIBLE
            binding.statusFail.visibility = View.GONE
            binding.name.text = readValue("name", "sample name")
            // No stored value holds a house number, so it is shown only when a caller passes it.
            binding.houseNo.text = intent.getStringExtra("houseNo") ?: ""
            // The fallback is "ward_id". For example, with no wardNo extra and a stored ward_id of
            // "12", the screen shows "12".
            binding.wardNo.text = readValue("wardNo", "ward_id")
            binding.roadName.text = readValue("roadName", "sample road name")
        } else {
            binding.statusSuccess.visibility = View.GONE
            binding.statusFail.visibility = View.VISIBLE
            binding.statusFailMsg.text = readValue("msg", "msg")
        }

        binding.btngoToHome.setOnClickListener {
            startLeftAnimatedActivity(Intent(this, DashBoardActivity::class.java), true)
        }
    }

    /**
     * The intent extra named extraKey if present, else the stored value under prefKey, else "".
     */
    private fun readValue(extraKey: String, prefKey: String): String {
        // An extra that is present wins even when it is empty. The stored value is used only when
        // the extra is absent.
        return intent.getStringExtra(extraKey)
            ?: sharedPref.getData(prefKey, "").toString()
    }
}
