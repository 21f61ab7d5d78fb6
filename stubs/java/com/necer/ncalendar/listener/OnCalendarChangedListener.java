// Small working replacement for NCalendar's OnCalendarChangedListener (not served): told the selected day.
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChanged(LocalDate date);
}
