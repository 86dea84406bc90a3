/*
 * Collects static helpers that depend on the API level: photo picker item limits, typed Bundle
 * reads, accessibility node queries, a manifest camera-permission check and chooser handling. Both
 * chooser helpers take the send intent out of the chooser's EXTRA_INTENT. handleChooserShare logs
 * the share through DiagnosticsReporter. It then replaces the chooser's chosen-component callback
 * with a one-shot broadcast to AndroidShareDiagnosticsReceiver, which carries the original sender.
 * addNewTaskFlag only changes flags on that same inner intent.
 */
package app.compat;

import app.article.DiagnosticsReporter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;

import maps.MapFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import picker.MediaSelectionOptions;

import tech.zenreren.painless.AndroidShareDiagnosticsReceiver;
import tech.zenreren.painless.MainActivity;

/** API-level dependent helpers for the photo picker, bundles, accessibility and share intents. */
public abstract class IntentUtils{

 // Caps the requested limit at the platform's photo picker limit.
public static int getMaxItems(MediaSelectionOptions options) {
    // A null limit means the caller set no limit of its own.
    Long c = options.limit;
    int i = Build.VERSION.SDK_INT;
    // The platform limit is available from API 33, or on API 30 to 32 once the R SDK extension
    // reaches level 2; otherwise the limit is treated as unbounded.
    int intValue = (i >= 33 || (i >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    // Example with a platform maximum of 100: a limit of 5 returns 5, while a limit of 500 or null
    // returns 100.
    return (c == null || c.longValue() >= intValue) ? intValue : Math.toIntExact(c.longValue());
}
/**
 * Same platform rule as getMaxItems, but with no caller limit.
 */
public static int getDefaultMaxLimit() {
    int i = Build.VERSION.SDK_INT;
    return (i >= 33 || (i >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
}


  public static Object getParcelableIcon(Bundle bundle,String key){
    // The typed getParcelable overload exists only from API 33, so callers must check the level
    // first.
    return bundle.getParcelable(key,Icon.class);
  }
  public static ArrayList getParcelableBundles(Bundle bundle,String key){
    // The typed list overload also needs API 33.
    return bundle.getParcelableArrayList(key,Bundle.class);
  }

  public static String getNodeUniqueId(AccessibilityNodeInfo i){
    // getUniqueId and isTextSelectable both exist only from API 33.
    return i.getUniqueId();
  }
  public static boolean isNodeTextSelectable(AccessibilityNodeInfo i){
    return i.isTextSelectable();
  }

  /** Whether the app's manifest requests the camera permission. */
  public static boolean hasCameraPermission(Context context){
    try{
      PackageManager p=context.getPackageManager();
      PackageInfo i;
      if(Build.VERSION.SDK_INT>=33){
        // From API 33 the flags are passed as PackageInfoFlags, and the int overload is
        // deprecated.
        i=p.getPackageInfo(context.getPackageName(),PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
      }else{
        i=p.getPackageInfo(context.getPackageName(),PackageManager.GET_PERMISSIONS);
      }
      // requestedPermissions lists what the manifest declares, not what the user has granted.
      List permissions=Arrays.asList(i.requestedPermissions);
      return permissions.contains("android.permission.CAMERA");
    }catch(PackageManager.NameNotFoundException e){
      // An unknown package name falls through to the false result below.
      e.printStackTrace();
    }
    return false;
  }

  /**
   * For a chooser wrapping a send intent: reports the share launch and routes the
   * chosen-component callback through {@link AndroidShareDiagnosticsReceiver}.
   */
  public static boolean handleChooserShare(MainActivity mainActivity,Intent intent,int requestCode){

    // Any intent that is not a chooser is left unchanged, and the method returns false.
    if( "android.intent.action.CHOOSER" .equals(intent.getAction()) ){
      Intent initialIntent;
      if(Build.VERSION.SDK_INT>=33){
        // The typed getParcelableExtra needs API 33; older levels use the untyped form.
        initialIntent=intent.getParcelableExtra(Intent.EXTRA_INTENT,Intent.class);
      }else{
        initialIntent=intent.getParcelableExtra(Intent.EXTRA_INTENT);
      }
      // Only SEND and SEND_MULTIPLE payloads are handled; a chooser wrapping anything else returns
      // false.
      if(initialIntent!=null&&(Intent.ACTION_SEND.equals(initialIntent.getAction())||Intent.ACTION_SEND_MULTIPLE.equals(initialIntent.getAction()))){
        // stream_count is the EXTRA_STREAM list size for SEND_MULTIPLE, or 0 if the list is
        // absent; for SEND it is 1 when EXTRA_STREAM is present. Example: SEND_MULTIPLE with three
        // URIs reports 3.
        DiagnosticsReporter.INSTANCE.reportActivity(mainActivity,"share_launch", MapFactory.mapOf(new pairs.KeyValuePair[]{new pairs.KeyValuePair("request_code",requestCode),new pairs.KeyValuePair("action",DiagnosticsReporter.classifyIntent(initialIntent)),new pairs.KeyValuePair("new_task",Boolean.valueOf((initialIntent.getFlags()&Intent.FLAG_ACTIVITY_NEW_TASK)!=0)),new pairs.KeyValuePair("grant_read",Boolean.valueOf((initialIntent.getFlags()&Intent.FLAG_GRANT_READ_URI_PERMISSION)!=0)),new pairs.KeyValuePair("stream_count",Integer.valueOf(Intent.ACTION_SEND_MULTIPLE.equals(initialIntent.getAction())?((initialIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)!=null)?initialIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size():0):initialIntent.hasExtra(Intent.EXTRA_STREAM)?1:0)),new pairs.KeyValuePair("clip_count",Integer.valueOf(initialIntent.getClipData()!=null?initialIntent.getClipData().getItemCount():0))}));
        DiagnosticsReporter.INSTANCE.reportTaskSnapshot(mainActivity,"before_share_launch");
        IntentSender originalSender;
        if(Build.VERSION.SDK_INT>=33){
          originalSender=intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER,IntentSender.class);
        }else{
          originalSender=intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER);
        }
        Intent receiverIntent=new Intent(mainActivity,AndroidShareDiagnosticsReceiver.class);
        // PendingIntents are matched by action, among other fields, and all use request code 0, so
        // a random UUID in the action keeps each launch's PendingIntent separate.
        receiverIntent.setAction(mainActivity.getPackageName()+".share_selected."+UUID.randomUUID());
        // The chooser's own callback, which may be null, travels to the receiver inside the
        // broadcast.
        receiverIntent.putExtra("painless.original_share_callback",originalSender);
        receiverIntent.putExtra("painless.share_operation",DiagnosticsReporter.lastShareOperation);
        // FLAG_ONE_SHOT lets the broadcast fire once. From API 31 the mutability must be stated,
        // and the system needs a mutable intent to add the chosen component.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(mainActivity,0,receiverIntent,PendingIntent.FLAG_ONE_SHOT|(Build.VERSION.SDK_INT>=31?PendingIntent.FLAG_MUTABLE:0));
        // The chooser intent itself is changed, so this must happen before the chooser is started.
        intent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER,pendingIntent.getIntentSender());
        return true;
      }
    }
    return false;
  }
  /** Adds FLAG_ACTIVITY_NEW_TASK to the send intent wrapped by a chooser. */
  public static void addNewTaskFlag(Intent intent){
    // Uses the same unwrapping as handleChooserShare; other intents are ignored.
    if( "android.intent.action.CHOOSER" .equals(intent.getAction()) ){
      Intent initialIntent;
      if(Build.VERSION.SDK_INT>=33){
        initialIntent=intent.getParcelableExtra(Intent.EXTRA_INTENT,Intent.class);
      }else{
        initialIntent=intent.getParcelableExtra(Intent.EXTRA_INTENT);
      }
      if(initialIntent!=null&&(Intent.ACTION_SEND.equals(initialIntent.getAction())||Intent.ACTION_SEND_MULTIPLE.equals(initialIntent.getAction()))){
        initialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
    }
  }

}
