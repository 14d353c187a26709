// Stand-in for cn.finalteam.galleryfinal.FunctionConfig of GalleryFinal (not served by any
// registry). Written from this app's use: how many photos one multi pick may return and which
// paths count as already picked. Picking is handed to the system's picker, which has no crop or
// rotate step, so those switches are accepted and have no effect.
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {

    private final int mutiSelectMaxSize;
    private final List<String> selected;

    private FunctionConfig(Builder builder) {
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
        selected = builder.selected;
    }

    int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    List<String> getSelected() {
        return selected;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private List<String> selected = new ArrayList<>();

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        /** Paths picked before; a multi pick returns them first, followed by the new ones. */
        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            return this;
        }

        public Builder setRotateReplaceSource(boolean rotateReplaceSource) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
