// The views of layout activity_workflow_signature that the workflow code reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_signature

import android.app.Activity
import android.widget.Button
import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvavia.workflow.R

val Activity.clear_button: Button get() = findViewById(R.id.clear_button)
val Activity.save_button: Button get() = findViewById(R.id.save_button)
val Activity.signature_pad: SignaturePad get() = findViewById(R.id.signature_pad)
val Activity.skip_button: Button get() = findViewById(R.id.skip_button)
