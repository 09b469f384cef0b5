/*
 * Stores the user's agreement answer under the agreement preference key.
 */
package com.palsodz.hhfudhz

import com.bbnczmsd.wweiuoa.SpUtils

object AgreementManager {
    fun saveAgreement(agreed: Boolean) = SpUtils.set("agreement", agreed)
}
