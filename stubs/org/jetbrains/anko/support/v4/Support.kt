// Stand-in for Anko's Fragment startActivity, which no registry serves.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), T::class.java).putExtras(bundleOf(*params)))
