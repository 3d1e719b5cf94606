// Stand-in for the ad network SDK that this package names, which no reachable registry serves:
// the code only names the class as a parameter type.
package com.nmbfdtepd.vfsyhenmt228709;

public class AdConfig {
}
