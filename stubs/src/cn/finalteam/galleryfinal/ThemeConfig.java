// Stand-in for cn.finalteam.galleryfinal.ThemeConfig of GalleryFinal (not served by any
// registry). Written from this app's use: the picker's colours. This stand-in hands picking to the
// system's own picker, which draws itself, so the colours are accepted and not used.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {

        public Builder setTitleBarBgColor(int color) {
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setFabPressedColor(int color) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
