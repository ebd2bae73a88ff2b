package unnamed

import androidx.compose.material3.SnackbarData

/** material3's SnackbarData under the name SnackbarSlot reads: hands on to the host's data. */
class MessageData(real: SnackbarData) : SnackbarData by real
