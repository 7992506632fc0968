/*
 * Plain result states carrying no value; only name and ordinal distinguish them.
 */
package com.mitetix.constants.enums;

public enum ResultState {
    SUCCESS,
    ERROR,
    LOADING,
    DATA_PREPARED,
    DATA_PREPARED_WITH_COUNT,
    CLICKED,
    INFORMATION,
    CANCELLED,
    FAILED,
    PENDING,
    WARNING
}
