package com.mitetix.base

import com.google.gson.Gson
import com.mitetix.net.response.Response

/**
 * The error-message parser as a member of every repository, so that the repositories' extension
 * functions call it without qualifying it and with named or default arguments.
 */
interface ErrorMessageParser {
    fun parseErrorMessage(gson: Gson, response: Response<*>?, isStringList: Boolean = false, removeQuotes: Boolean = false): String =
        BaseRepository.parseErrorMessage(gson, response, isStringList).let { if (removeQuotes) it.replace("\"", "") else it }
}
