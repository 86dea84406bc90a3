/*
 * One class plays three roles. The one-argument event records a loaded track format as pending on
 * a MetricsListener. The two-argument event forwards onEvents to that listener. It also serves as
 * a TrackInfoFactory. source and target are cast differently in each role, so the constructor
 * arguments must match the role in use. In create, kind 2 builds VideoTrackInfo entries filtered
 * by viewport, and any other kind builds LanguageTrackInfo entries carrying target as their label.
 */
package app.playback;

import android.graphics.Point;

import collect.ImmutableArrayList;
import collect.ImmutableList;
import collect.ImmutableListBuilder;

import common.DataSink;
import common.Timeline;
import common.TrackGroup;

import player.PlayerHandle;

import source.LoadData;
import source.PeriodId;

import trackselection.SelectionParameters;

import util.Util;

/** Listener events and track-info factories, chosen by {@code kind}. */
public final class ChunkConsumer implements util.IterationFinishedEvent, util.ListenerEvent, trackselection.TrackInfoFactory {

  public final int kind;
  /**
   * Untyped on purpose: the methods cast it to SampleInfo, EventCollector or SelectionParameters.
   */
  public final Object source;
  public final Object target;

  public ChunkConsumer(int k,Object source,Object target){
    this.kind=k;
    this.source=source;
    this.target=target;
  }
  // Stores the loaded format as pending for its track type.
  @Override public void invoke(Object o){
    SampleInfo sample=(SampleInfo)this.source;
    LoadData loadData=(LoadData)this.target;
    MetricsListener listener=(MetricsListener)(ChunkHolder)o;
    listener.getClass();
    PeriodId periodId=sample.cryptoConfig;
    // With no period id no session can be resolved, so the format is dropped.
    if(periodId==null){
      return;
    }
    androidx.media3.common.Format format=loadData.trackFormat;
    format.getClass();
    int selectionReason=loadData.selectionReason;
    SessionManager sessionManager=listener.sessionManager;
    Timeline timeline=sample.format;
    String sessionId=sessionManager.getSessionId(timeline,periodId);
    PendingFormat pending=new PendingFormat(format,selectionReason,sessionId,0);
    // Track types 0 and 2 both fill the video slot, 1 fills audio and 3 fills text; a later load
    // of the same type overwrites the earlier one.
    switch(loadData.trackType){
      case 0:
      case 2:
        listener.pendingVideoFormat=pending;
        break;
      case 1:
        listener.pendingAudioFormat=pending;
        break;
      case 3:
        listener.pendingTextFormat=pending;
        break;
      default:
        break;
    }
  }
      @Override
      public void invoke(Object o,DataSink datasink){
      EventCollector collector=(EventCollector)this.source;
      PlayerHandle handle=(PlayerHandle)this.target;
      ((MetricsListener)(ChunkHolder)o).onEvents(handle,new ads.AdLoader(datasink,collector.eventTimes));
    }

 @Override public ImmutableArrayList create(int trackGroupIndex,TrackGroup group,int[] formatSupport){
   if(!(kind==2)){
     SelectionParameters parameters=(SelectionParameters)this.source;
     String label=(String)this.target;
     ImmutableListBuilder builder=ImmutableList.builder();
     for(int i=0;i<group.length;i++){
       builder.add(new trackselection.LanguageTrackInfo(trackGroupIndex,group,i,parameters,formatSupport[i],label));
     }
     return builder.build();
   }else{ // video tracks
     SelectionParameters parameters=(SelectionParameters)this.source;
     // In the video role, target is an array of support values per group, indexed by
     // trackGroupIndex.
     int groupSupport=((int[])this.target)[trackGroupIndex];
     int maxVideoPixelsToRetainForViewport;
     // A viewport with no bound keeps every track.
     if( (parameters.viewportWidth==Integer.MAX_VALUE||parameters.viewportHeight==Integer.MAX_VALUE) ){
       maxVideoPixelsToRetainForViewport=Integer.MAX_VALUE;
     }else{
       // Finds the smallest pixel count among formats that nearly fill the viewport.
       maxVideoPixelsToRetainForViewport=Integer.MAX_VALUE;
       for(int i=0;i<group.length;i++){
         androidx.media3.common.Format format=group.formats[i];
         int pixelCount=format.width*format.height;
         if(format.width>0&&format.height>0){
           int maxVideoWidth=parameters.viewportWidth;
           int maxVideoHeight=parameters.viewportHeight;
           // Example: a 1920x1080 video with a 1080x1920 viewport is checked against 1920x1080
           // when orientation may change.
           if(parameters.viewportOrientationMayChange&&(format.width>format.height)!=(maxVideoWidth>maxVideoHeight)){
             int swap=maxVideoWidth;
             maxVideoWidth=maxVideoHeight;
             maxVideoHeight=swap;
           }
           // Largest size with the video's aspect ratio that fits into the viewport.
           Point point=((format.width*maxVideoHeight)>=(format.height*maxVideoWidth))?new Point(maxVideoWidth,Util.ceilDivide(format.height*maxVideoWidth,format.width)):new Point(Util.ceilDivide(format.width*maxVideoHeight,format.height),maxVideoHeight);
           // Example: viewport 1280x720 and format 1920x1080 give point (1280,720), and 1920>=1254
           // and 1080>=705, so 2073600 becomes the limit. A 854x480 format also gives (1280,720)
           // but fails 854>=1254.
           if((format.width>=((int)(point.x*0.98f)))&&(format.height>=((int)(point.y*0.98f)))&&(pixelCount<maxVideoPixelsToRetainForViewport)){
             maxVideoPixelsToRetainForViewport=pixelCount;
           }
         }
       }
     }
     ImmutableListBuilder builder=ImmutableList.builder();
       for(int j=0;j<group.length;j++){
         androidx.media3.common.Format format2=group.formats[j];
         int width=format2.width;
         // Unknown dimensions (-1) give -1, which passes the filter only when no limit was found.
         int pixelCount2=(width==-1||format2.height==-1)?-1:width*format2.height;
         // The last argument marks whether the track fits within the viewport limit.
         builder.add(new trackselection.VideoTrackInfo(trackGroupIndex,group,j,parameters,formatSupport[j],groupSupport,maxVideoPixelsToRetainForViewport==Integer.MAX_VALUE||(pixelCount2!=-1&&pixelCount2<=maxVideoPixelsToRetainForViewport)));
       }

     return builder.build();
   }
 }
}
