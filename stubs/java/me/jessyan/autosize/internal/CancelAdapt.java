// Stand-in for the AndroidAutoSize library (me.jessyan.autosize), not served by any registry: the marker interface this app implements.
package me.jessyan.autosize.internal;

/** Marks an activity whose screen density should not be adapted. */
public interface CancelAdapt {
}
