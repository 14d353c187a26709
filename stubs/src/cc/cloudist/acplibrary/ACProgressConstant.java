// Stand-in for cc.cloudist.acplibrary.ACProgressConstant of ACProgressLite (not served by any
// registry). Written from this app's use: the turning direction of ACProgressFlower.
package cc.cloudist.acplibrary;

public class ACProgressConstant {

    public static final int DIRECT_CLOCKWISE = 0;
}
