/*
 * Holds countdown values and the last phone number, shared as one instance from the root scope.
 * Callers read and write the countdown values through plain accessors. checkIfPhoneIsRepeated
 * compares a newly entered number against the stored one.
 */
package com.brarolia.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeWatcher {

    private long countdownDuration;
    private long countdownTimeUnfinished;
    private long countdownDurationUnfinished;
    /**
     * Empty means no number is stored yet. It is compared against the prefix-stripped form of new
     * numbers, so it must be saved without a leading 8 or +7 to ever match.
     */
    private String previousPhone;

    /**
     * Only the constructor reads this, to set the starting countdownDuration.
     */
    private static final long TIMER_DURATION = 20;

    @Inject
    TimeWatcher() {
        countdownDuration = TIMER_DURATION;
        countdownTimeUnfinished = 0;
        countdownDurationUnfinished = 0;
        previousPhone = "";
    }

    public boolean checkIfPhoneIsRepeated(String newPhone) {
        // True only when a number is stored and the stripped new number equals it. For example, a
        // stored 9991234567 matches both 89991234567 and +79991234567. newPhone must be non-null.
        return !previousPhone.equals("") && (getRawNumber(newPhone).equals(previousPhone));
    }

    /**
     * Strips a leading 8 or +7. Any other form yields an empty string, which never matches,
     * because an empty stored value is excluded by the check above.
     */
    private String getRawNumber(String newPhone) {
        if (newPhone.startsWith("8")) {
            return newPhone.substring(1);
        } else if (newPhone.startsWith("+7")) {
            return newPhone.substring(2);
        } else {
            return "";
        }
    }

    public long getCountdownDuration() {
        return countdownDuration;
    }

    public void setCountdownDuration(long countdownDuration) {
        this.countdownDuration = countdownDuration;
    }

    public long getCountdownTimeUnfinished() {
        return countdownTimeUnfinished;
    }

    public void setCountdownTimeUnfinished(long countdownTimeUnfinished) {
        this.countdownTimeUnfinished = countdownTimeUnfinished;
    }

    public long getCountdownDurationUnfinished() {
        return countdownDurationUnfinished;
    }

    public void setCountdownDurationUnfinished(long countdownDurationUnfinished) {
        this.countdownDurationUnfinished = countdownDurationUnfinished;
    }

    public String getPreviousPhone() {
        return previousPhone;
    }

    public void setPreviousPhone(String previousPhone) {
        this.previousPhone = previousPhone;
    }
}
