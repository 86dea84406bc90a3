/*
 * An immutable value with ten final fields. equals and hashCode cover every field, so two
 * instances built from equal arguments compare equal and hash alike. ChunkConsumer reads format as
 * the Timeline and cryptoConfig as the PeriodId when it looks up a session id.
 */
package app.playback;

import java.util.Arrays;

import common.Timeline;

import source.PeriodId;

public final class SampleInfo{
  /**
   * The casts do nothing; the object arguments are stored by reference.
   */
  public SampleInfo(long startUs,Timeline format,int trackType,PeriodId cryptoConfig,long durationUs,Timeline outputFormat,int outputType,PeriodId outputCrypto,long offsetUs,long sizeUs){
    this.startUs=(long)startUs;
    this.format=format;
    this.trackType=(int)trackType;
    this.cryptoConfig=cryptoConfig;
    this.durationUs=(long)durationUs;
    this.outputFormat=outputFormat;
    this.outputType=(int)outputType;
    this.outputCrypto=outputCrypto;
    this.offsetUs=(long)offsetUs;
    this.sizeUs=(long)sizeUs;
  }
  @Override
  public final boolean equals(Object obj){
    // Requires the exact same class, then compares the six primitive fields before the four object
    // fields, which go through ObjectUtil.equal.
    return this==obj||(obj!=null&&SampleInfo.class==obj.getClass()&&this.startUs==((SampleInfo)obj).startUs&&this.trackType==((SampleInfo)obj).trackType&&this.durationUs==((SampleInfo)obj).durationUs&&this.outputType==((SampleInfo)obj).outputType&&this.offsetUs==((SampleInfo)obj).offsetUs&&this.sizeUs==((SampleInfo)obj).sizeUs&&base.ObjectUtil.equal(this.format,((SampleInfo)obj).format)&&base.ObjectUtil.equal(this.cryptoConfig,((SampleInfo)obj).cryptoConfig)&&base.ObjectUtil.equal(this.outputFormat,((SampleInfo)obj).outputFormat)&&base.ObjectUtil.equal(this.outputCrypto,((SampleInfo)obj).outputCrypto));
  }
  @Override
  public final int hashCode(){
    // Hashes the same ten values that equals compares, which keeps the two consistent.
    return Arrays.hashCode(new Object[]{Long.valueOf(this.startUs),this.format,Integer.valueOf(this.trackType),this.cryptoConfig,Long.valueOf(this.durationUs),this.outputFormat,Integer.valueOf(this.outputType),this.outputCrypto,Long.valueOf(this.offsetUs),Long.valueOf(this.sizeUs)});
  }

  public final long startUs;
  public final long durationUs;
  public final long offsetUs;
  public final long sizeUs;
  public final Timeline format;
  public final Timeline outputFormat;
  public final PeriodId cryptoConfig;
  public final PeriodId outputCrypto;
  public final int trackType;
  public final int outputType;
}
