// Stand-in for datepicker.bizs.calendars.DPCManager of the (repackaged) AigeStudio DatePicker (not
// served by any registry). Written from this app's use: the shared list of days ("yyyy-M-d", no
// zero padding) whose cells get the DatePicker's DPDecor background.
package datepicker.bizs.calendars;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DPCManager {

    private static DPCManager instance;

    private final Set<String> decorBG = new HashSet<>();

    public static synchronized DPCManager getInstance() {
        if (instance == null) {
            instance = new DPCManager();
        }
        return instance;
    }

    public void setDecorBG(List<String> dates) {
        decorBG.clear();
        decorBG.addAll(dates);
    }

    public boolean isDecorBG(String date) {
        return decorBG.contains(date);
    }
}
