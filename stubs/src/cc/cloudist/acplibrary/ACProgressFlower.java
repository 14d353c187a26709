// Stand-in for cc.cloudist.acplibrary.ACProgressFlower of ACProgressLite (not served by any
// registry). Written from this app's use: a small progress dialog showing a turning ring of
// petals, the leading petal in the theme colour fading towards the fade colour behind it.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;

public class ACProgressFlower extends Dialog {

    private static final int PETALS = 12;
    private static final long STEP_MILLIS = 80;

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = (int) (100 * builder.context.getResources().getDisplayMetrics().density);
        setContentView(new FlowerView(builder), new ViewGroup.LayoutParams(size, size));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final Context context;
        private int direction = ACProgressConstant.DIRECT_CLOCKWISE;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }

    private static class FlowerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF petal = new RectF();
        private final Builder builder;
        private int step;

        FlowerView(Builder builder) {
            super(builder.context);
            this.builder = builder;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            paint.setColor(0xCC000000);
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius / 4, radius / 4, paint);
            petal.set(cx - radius / 14, cy - radius * 0.7f, cx + radius / 14, cy - radius * 0.3f);
            int sign = builder.direction == ACProgressConstant.DIRECT_CLOCKWISE ? 1 : -1;
            for (int i = 0; i < PETALS; i++) {
                // i = 0 is the leading petal; the ones behind it fade.
                paint.setColor(blend(builder.themeColor, builder.fadeColor, i / (float) PETALS));
                canvas.save();
                canvas.rotate(sign * (step - i) * 360f / PETALS, cx, cy);
                canvas.drawRoundRect(petal, radius / 14, radius / 14, paint);
                canvas.restore();
            }
            step = (step + 1) % PETALS;
            postInvalidateDelayed(STEP_MILLIS);
        }

        private static int blend(int from, int to, float ratio) {
            return Color.rgb(
                    (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                    (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                    (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
        }
    }
}
