// Stand-in for androidx.activity's PickVisualMediaRequest (not in the served androidx.activity 1.0.0): which media the photo picker offers.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class PickVisualMediaRequest private constructor(val mediaType: PickVisualMedia.VisualMediaType) {

    class Builder {
        private var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly

        fun setMediaType(mediaType: PickVisualMedia.VisualMediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        fun build(): PickVisualMediaRequest = PickVisualMediaRequest(mediaType)
    }
}
