package alnotix.constants

class Constants {

    /**
     * Only the companion constants are meant to be used; any construction throws.
     */
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        /**
         * SharedPreferences flag : Guide for add photo of picture frame feature.
         */
        const val guideAddPhotoFrameFlag = "sp_flag_guide_for_add_photo_frame"
    }
}
