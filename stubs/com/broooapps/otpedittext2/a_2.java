// Stand-in for OtpEditText2's change listener (R8 name com.broooapps.otpedittext2.a_2).
package com.broooapps.otpedittext2;

public interface a_2 {
    /** The entered code changed. */
    void c(String value);
}
