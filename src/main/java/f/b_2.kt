package f

import androidx.activity.result.contract.ActivityResultContracts

/** Short name of ActivityResultContracts.RequestMultiplePermissions as the place detail screen calls it. */
typealias b_2 = ActivityResultContracts.RequestMultiplePermissions
