// Stand-in for the Huawei game service's player info, filled by the game.
package com.huawei.hms.jos.games;

public class AppPlayerInfo {
    public String rank;
    public String role;
    public String area;
    public String sociaty;
}
