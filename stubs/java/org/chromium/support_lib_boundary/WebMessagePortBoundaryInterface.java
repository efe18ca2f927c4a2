// Stand-in for androidx.webkit boundary interfaces (org.chromium.support_lib_boundary): WebMessagePortBoundaryInterface.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
