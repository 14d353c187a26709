// Stand-in for datepicker.cons.DPMode of the (repackaged) AigeStudio DatePicker (not served by any
// registry). Written from this app's use: the pick mode; the app picks one date at a time.
package datepicker.cons;

public enum DPMode {
    /**
     * Only SINGLE exists here, unlike the library's enum, which also has MULTIPLE and NONE.
     */
    SINGLE
}
