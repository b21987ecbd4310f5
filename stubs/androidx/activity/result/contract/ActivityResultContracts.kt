// Stand-in for androidx.activity's ActivityResultContracts (not in the served androidx.activity 1.0.0): the two contracts the screens use.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest

class ActivityResultContracts private constructor() {

    /** The input is the intent, the answer an ActivityResult. */
    open class StartActivityForResult : ActivityResultContract() {
        override fun createIntent(context: Context, input: Any?): Intent = input as Intent

        override fun parseResult(resultCode: Int, data: Intent?): Any = ActivityResult(resultCode, data)
    }

    /** The system photo picker: the input is a PickVisualMediaRequest, the answer the picked Uri or null. */
    open class PickVisualMedia : ActivityResultContract() {
        override fun createIntent(context: Context, input: Any?): Intent {
            val mimeType = when ((input as PickVisualMediaRequest).mediaType) {
                ImageOnly -> "image/*"
            }
            return Intent(MediaStore.ACTION_PICK_IMAGES).setType(mimeType)
        }

        override fun parseResult(resultCode: Int, data: Intent?): Any? =
            if (resultCode == Activity.RESULT_OK && data != null) data.data else null

        sealed interface VisualMediaType

        object ImageOnly : VisualMediaType
    }
}
