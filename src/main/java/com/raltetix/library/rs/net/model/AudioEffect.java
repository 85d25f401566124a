package com.raltetix.library.rs.net.model;

public class AudioEffect {
  public final boolean enableAEC;
  public final boolean enableCNG;
  public final boolean enableVAD;
  public final boolean enableANS;
  public final boolean enableAGC;

  public AudioEffect(int mask) {
    enableVAD = (mask & 0x10) > 0;
    enableAEC = (mask & 0x01) > 0;
    enableANS = (mask & 0x04) > 0;
    enableAGC = (mask & 0x02) > 0;
    enableCNG = (mask & 0x08) > 0;
  }
}
