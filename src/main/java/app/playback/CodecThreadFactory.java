/*
 * kind and index let one class act as a listener event, an insets listener and a thread supplier.
 * As an event, kind 0 stores index as the discontinuity reason on a MetricsListener and sets
 * seeking when index is 1. Other kinds pass index to PlayerListener.onEvent. As an insets
 * listener, index is the insets type to reset. As a supplier, index goes into the new
 * HandlerThread's name.
 */
package app.playback;

import android.os.Build;
import android.os.HandlerThread;

import common.PlayerListener;
import common.PositionInfo;

import function.Supplier;

import graphics.InsetValues;

import text.Strings;

import util.ListenerEvent;

import view.InsetsBuilder;
import view.InsetsBuilderApi29;
import view.InsetsBuilderApi30;
import view.InsetsBuilderApi34;
import view.InsetsBuilderApi35;
import view.InsetsBuilderApi36;
import view.InsetsListener;
import view.WindowInsetsState;

public final class CodecThreadFactory implements ListenerEvent,InsetsListener,Supplier {
  public final int kind;
  public final int index;
  public CodecThreadFactory(int index,int kind){
    this.kind=kind;
    this.index=index;
  }

   public CodecThreadFactory(SampleInfo sample,int index,PositionInfo decodeOnly,PositionInfo renderFlags) {
    // The sample and position arguments are ignored; only index is kept, with kind 0.
    this(index,0);
  }

  @Override
  public void invoke(Object t){
    switch(kind){
      case 0: {
        ChunkHolder holder=(ChunkHolder)t;
        holder.getClass();
        MetricsListener listener=(MetricsListener)holder;
        if(index==1){
          listener.seeking=true;
        }
        listener.discontinuityReason=index;
        break;
      }
      default:
        ( (PlayerListener)t ).onEvent(index);
    }
  }

 // Rebuilds the insets with the type in index set to the default values.
 @Override
  public WindowInsetsState onApplyInsets(WindowInsetsState insets){
   InsetsBuilder builder;
   // Levels are checked from highest down, so each device gets the newest builder its API level
   // supports.
   if(Build.VERSION.SDK_INT>=36){
     builder=new InsetsBuilderApi36(insets);
   }else if(Build.VERSION.SDK_INT>=35){
     builder=new InsetsBuilderApi35(insets);
   }else if(Build.VERSION.SDK_INT>=34){
     builder=new InsetsBuilderApi34(insets);
   }else if(Build.VERSION.SDK_INT>=31){
     builder=new view.InsetsBuilderApi31(insets);
   }else if(Build.VERSION.SDK_INT>=30){
     builder=new InsetsBuilderApi30(insets);
   }else if(Build.VERSION.SDK_INT>=29){
     builder=new InsetsBuilderApi29(insets);
   }else{
     builder=new view.InsetsBuilderBase(insets);
   }
   builder.setInsets(this.index,InsetValues.DEFAULT);
   return builder.build();
 }

  @Override
  public Object get() {
    if(this.kind==2){
      // kind 2 uses the async adapter name and every other kind uses the queueing name; the thread
      // is returned without being started.
      return new HandlerThread(Strings.concat(this.index,"ExoPlayer:MediaCodecAsyncAdapter:"));
    }
    return new HandlerThread(Strings.concat(this.index,"ExoPlayer:MediaCodecQueueingThread:"));
  }

}
