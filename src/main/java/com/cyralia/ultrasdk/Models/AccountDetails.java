package com.cyralia.ultrasdk.Models;

/** One virtual address entry of a request's vpaList; no caller reads or sets its fields. */
public class AccountDetails {
}
