// Stand-in for an obfuscated Material time-picker part; a posted task (TaskRunnable kind 9) runs its
// update step f().
package com.google.android.material.timepicker;

public interface e_2 {
    void f();
}
