// Small working replacement for NCalendar's OnCalendarChangedListener (not served), under the shrunk name ServiceActivity imports: told the selected day.
package b.h.a.c;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChanged(LocalDate date);
}
