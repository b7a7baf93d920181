package com.alteto.tomato.database.entry

import java.io.Serializable

/** A pending upload; kept by [com.alteto.tomato.database.store.UploadDao]. */
class Upload : Serializable {
    var id: String? = null
}
