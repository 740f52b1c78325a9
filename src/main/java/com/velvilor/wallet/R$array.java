/*
 * Holds five named array identifiers as public static final int constants that callers read
 * directly; the class has no state or methods.
 */
package com.velvilor.wallet;

public final class R$array {
    public static final int detect_result = 2130903047;
    public static final int detect_type = 2130903048;
    public static final int wifipay_bill_details_type = 2130903073;
    public static final int wifipay_personal_profession_details = 2130903074;
    public static final int wifipay_white_list = 2130903075;

    private R$array() {}
}
