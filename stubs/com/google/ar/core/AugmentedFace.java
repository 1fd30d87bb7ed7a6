// Stand-in for the ARCore tracked face (not served).
package com.google.ar.core;

public class AugmentedFace {
}
