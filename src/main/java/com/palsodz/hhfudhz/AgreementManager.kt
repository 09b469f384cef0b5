package com.palsodz.hhfudhz

import com.bbnczmsd.wweiuoa.BBXHHSJFNQJ

object AgreementManager {
    fun saveAgreement(agreed: Boolean) = BBXHHSJFNQJ.set("agreement", agreed)
}
