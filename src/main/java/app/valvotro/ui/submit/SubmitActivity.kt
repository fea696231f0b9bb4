/*
 * Collects the user's waste type from a radio group and moves on to the scan-data screen only
 * after a choice exists. The local selection variable is captured by both listeners: the radio
 * listener writes it and the submit button reads it.
 */
package app.valvotro.ui.submit

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import app.valvotro.R
import app.valvotro.base.BaseActivity
import app.valvotro.databinding.ActivitySubmitBinding
import app.valvotro.ui.scandata.ScanDataActivity

class SubmitActivity : BaseActivity() {
    lateinit var binding: ActivitySubmitBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays null until a known radio button is checked, so submitting before any choice only
        // shows the prompt.
        var typeOfWasteSelected: String? = null

        // The second lambda argument is the checked button's view id, not a position; an unmatched
        // id keeps the earlier selection.
        binding.typeOfWaste.setOnCheckedChangeListener { radioGroup, index ->

            when (index) {
                R.id.biodegradableWaste -> {
                    typeOfWasteSelected = "biodegradableWaste"
                }

                R.id.nonBiodegradableWaste -> {
                    typeOfWasteSelected = "nonBiodegradableWaste"
                }

                R.id.both -> {
                    typeOfWasteSelected = "both"
                }

                else -> {}
            }


        }

        binding.btSubmit.setOnClickListener {

            if (typeOfWasteSelected == null) {
                Toast.makeText(this, "Please select the Type of Waste", Toast.LENGTH_SHORT).show()
            } else {
                gotoScanDataPage()
            }

        }

    }


    private fun gotoScanDataPage() {
        startLeftAnimatedActivity(Intent(this, ScanDataActivity::class.java), true)
    }
}
