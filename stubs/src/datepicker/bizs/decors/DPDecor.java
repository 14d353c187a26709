// Stand-in for datepicker.bizs.decors.DPDecor of the (repackaged) AigeStudio DatePicker (not
// served by any registry). Written from this app's use: draws the background of a day cell that
// DPCManager marks for decoration; rect is the cell.
package datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class DPDecor {

    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint) {
    }
}
