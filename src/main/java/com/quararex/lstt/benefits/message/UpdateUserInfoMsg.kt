package com.quararex.lstt.benefits.message

/**
 * Tells the benefit views to fetch the user's info again; refresh asks them to skip any cached copy.
 */
class UpdateUserInfoMsg(val refresh: Boolean)
