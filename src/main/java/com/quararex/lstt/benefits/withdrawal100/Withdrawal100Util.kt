/*
 * Helpers for the large-amount withdrawal feature: a source tag that rotates through shared index
 * state, and a formatter that turns amounts into text truncated to at most two decimals.
 */
package com.quararex.lstt.benefits.withdrawal100

import java.math.RoundingMode
import java.text.DecimalFormat

object Withdrawal100Util {

    var index=1

    /**
     * Each call returns the tag for the current index, then advances it: _1, _2, _3, _1 and so on.
     * Any other index returns _1 and leaves the index unchanged.
     */
    fun getFrom(): String {

        var from = "reward_benefits_withdrawal_large_amount_1"
        when(index){
            1->{
                index=2
                from = "reward_benefits_withdrawal_large_amount_1"
            }
            2->{
                index=3
                from = "reward_benefits_withdrawal_large_amount_2"
            }
            3->{
                index=1
                from = "reward_benefits_withdrawal_large_amount_3"
            }
        }
        return from
    }

    /**
     * 分转元保留两位小数向下取整
     */
    fun getMoneyByYuan(moneyByFen:Long): String {
        val yuanAmount = moneyByFen.toDouble() / 100
        return getNoMoreThanTwoDigits(yuanAmount)  //转为元
    }

    /**
     * FLOOR with "0.##" truncates and drops trailing zeros: 1.999 gives "1.99", 100.0 gives "100".
     * The decimal separator follows the default locale.
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##") //保留两位小数不四舍五入
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }


}
