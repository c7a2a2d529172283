/*
 * Redirects an Android app's resource lookups to a second resource file at run time.
 * ReplaceResources builds a Resources object over that file and stores it in static fields, along
 * with a map from app ids to ids in that file. On its first success it installs Dexposed hooks on
 * Resources and TypedArray getters. Each before-hook takes the requested id, or the id behind a
 * TypedArray index, and if that id is a map key it returns the patch value in place of the
 * original call. Otherwise, or when the patch lookup throws NotFoundException, the original method
 * runs. unreplaceRes empties the map so the hooks fall through again, while staying installed.
 */
package com.taobao.hotpatch.res;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.taobao.android.dexposed.XC_MethodHook;
import com.taobao.android.dexposed.XposedBridge;
import com.taobao.android.dexposed.XposedHelpers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class ResReplacer {
	/**
	 * Keys are ids the app asks for; values are ids inside the patch file. With 0x7f030001 mapped
	 * to 0x7f030002, getLayout(0x7f030001) returns mRepResources.getLayout(0x7f030002). Starting
	 * empty keeps every hook from touching mRepResources before setup.
	 */
	static HashMap<Integer,Integer> mReplacementMap = new HashMap<Integer, Integer>();
	/**
	 * Resources over the patch file only, null until ReplaceResources succeeds; hooks reach it
	 * only after a map hit.
	 */
	static Resources mRepResources = null;
	/**
	 * Guards hook installation, so each hook is installed at most once per process.
	 */
	private static boolean mIsHooked = false;
	
	public static boolean ReplaceResources(Application app, Resources res,
			String resfile,HashMap<Integer,Integer> replaceMap)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException, NoSuchMethodException,
			InvocationTargetException
	{
		// An empty path or a missing file returns false before any static state changes.
		if (TextUtils.isEmpty(resfile))
			return false;
		if(new File(resfile).exists()==false)
			return false;
	    // The AssetManager constructor and addAssetPath are not public API, so both are reached by
	    // reflection; the new manager holds only the patch file.
	    AssetManager assetManager = AssetManager.class.newInstance();
	    XposedHelpers.callMethod(assetManager, "addAssetPath", resfile);
	    
		boolean bhasmiui =false;
		Class cls = null;
		// The class check only chooses the constructor: both branches below read res, so res must
		// not be null.
		if(res!=null&&res.getClass().getName().equals("android.content.res.MiuiResources"))
		{
			bhasmiui = true;
		}
		// MIUI uses its own Resources subclass, so the replacement must be built with it
		if(bhasmiui){
				cls = Class.forName("android.content.res.MiuiResources");
				Constructor cs = cls.getDeclaredConstructor(new Class[] {AssetManager.class,DisplayMetrics.class,Configuration.class});
				cs.setAccessible(true);
				mRepResources = (Resources) cs.newInstance(new Object[] {
						assetManager,  res.getDisplayMetrics(), res.getConfiguration() });
		}else{
			// Reusing the app's display metrics and configuration makes the patch file resolve the
			// same density and locale variants as the app's own resources.
			mRepResources = new Resources(assetManager,
					res.getDisplayMetrics(), res.getConfiguration());
		}
		// The caller's map object is kept by reference, not copied, so later changes to it, or
		// unreplaceRes, act on that same map.
		mReplacementMap = replaceMap;
		// A later call swaps in the new map and Resources, which the hooks read at each call. The
		// MIUI choice passed on to hookResources, however, stays as it was on the first call.
		if(!mIsHooked){
			hookResources(bhasmiui,cls);
			hookTypedArray();
			mIsHooked = true;
		}
		return true;
	}
	
	public static void hookResources(boolean bhasmiui,Class<?> MiuiResources) {
		XC_MethodHook getLayoutHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				// Returning without setResult lets the original getLayout run. The same happens
				// after a NotFoundException below, so a bad mapping falls back to the app's own
				// resource.
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getLayout(mReplacementMap.get(id).intValue()));
					Log.d("respatch","getLayout succeed id "+Integer.toHexString(id));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getLayout failed id "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(Resources.class, "getLayout", int.class,getLayoutHook);
		
		XC_MethodHook getDrawableHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getDrawable(mReplacementMap.get(id)));
					Log.d("respatch","getDrawable succeed id "+Integer.toHexString(id));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getDrawable failed id "+Integer.toHexString(id));
				}
			}
		};
		// Only the single int overload of getDrawable is hooked; the Object[] form passes the same
		// parameter types and callback as the other calls.
		XposedBridge.findAndHookMethod(Resources.class, "getDrawable",new Object[]{ int.class,getDrawableHook});
		
		XC_MethodHook getColorHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getColor(mReplacementMap.get(id)));
					Log.d("respatch","getColor succeed id "+Integer.toHexString(id));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getColor failed id "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(Resources.class, "getColor",int.class,getColorHook);
		 
		XC_MethodHook getColorStateListHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getColorStateList(mReplacementMap.get(id)));
					Log.d("respatch","getColorStateList succeed id "+Integer.toHexString(id));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getColorStateList failed id "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(Resources.class, "getColorStateList",int.class,getColorStateListHook);
		 
		XC_MethodHook getText = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getText(mReplacementMap.get(id)));
					Log.d("respatch","getText succeed id "+Integer.toHexString(id));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getText failed id "+Integer.toHexString(id));
				}
			}
		};
		
		// Only the getText hooks use the MIUI subclass when it is present; every other hook
		// targets Resources.class.
		XposedBridge.findAndHookMethod((bhasmiui ? MiuiResources : Resources.class), "getText", new Object[] {int.class, getText});
		

		XC_MethodHook getTextHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int id = ((Integer)param.args[0]).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				CharSequence chars = (CharSequence) param.args[1];
				// This overload has no catch. The patch result is used only when it is non-null
				// and differs from the caller's default; otherwise the original getText(id,
				// default) runs.
				CharSequence returns = mRepResources.getText(mReplacementMap.get(id), chars);
				if (returns != null && !returns.equals(chars)) {
					param.setResult(returns);
				}
			}
		};
		XposedBridge.findAndHookMethod((!bhasmiui ? Resources.class : MiuiResources), "getText",new Object[] {int.class, CharSequence.class, getTextHook});
	}
	
	public static void hookTypedArray()
	{
		XC_MethodHook getResourceId = new XC_MethodHook(){
			@Override
			protected final void afterHookedMethod(MethodHookParam param) {
				// An after-hook that notes a mapped id on its way out. The id stays the app's id, so
				// later Resources calls and the TypedArray getters below map it themselves.
				int id = ((Integer)param.getResult()).intValue();
				if(!mReplacementMap.containsKey(id)) return;
				Log.d("respatch","getResourceId = "+Integer.toHexString(id));
			}
		};
		// Hooks the two-argument overload, which every TypedArray hook below calls to turn an
		// attribute index into an id.
		XposedBridge.findAndHookMethod(TypedArray.class, "getResourceId", int.class,int.class,getResourceId);
		
		XC_MethodHook getColorHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				// The index selects an attribute in this TypedArray. The map lookup needs the
				// resource id that the attribute references, not the index.
				int index = ((Integer)param.args[0]).intValue();
				// This call goes through the getResourceId hook, which leaves the app's id as it is.
				// An attribute with no reference gives 0, which is checked against the map like
				// any other key.
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getColor id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getColor(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getColor failed id = "+Integer.toHexString(id));
				}
			}
		};
		// Hooks getColor(index, default). On a map hit the default is ignored, and the patch color
		// comes from mRepResources.
		XposedBridge.findAndHookMethod(TypedArray.class, "getColor",int.class,int.class,getColorHook);
		
		XC_MethodHook getColorStateListHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int index = ((Integer)param.args[0]).intValue();
				// Same index-to-id lookup as in the getColor hook, repeated so this hook works on
				// its own.
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getColorStateList id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getColorStateList(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getColorStateList failed id = "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(TypedArray.class, "getColorStateList",int.class,getColorStateListHook);
		
		XC_MethodHook getDrawableHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int index = ((Integer)param.args[0]).intValue();
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getDrawable id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					// The drawable is loaded from the patch Resources. When it is absent there,
					// the exception is logged and the original TypedArray lookup proceeds.
					param.setResult(mRepResources.getDrawable(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getDrawable failed id = "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(TypedArray.class, "getDrawable",int.class,getDrawableHook);
		
		XC_MethodHook getStringHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int index = ((Integer)param.args[0]).intValue();
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getString id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					// A mapped string attribute is read through Resources.getString on the patch
					// file, not through the TypedArray's own stored value.
					param.setResult(mRepResources.getString(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getString failed id = "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(TypedArray.class, "getString",int.class,getStringHook);
		
		XC_MethodHook getTextHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int index = ((Integer)param.args[0]).intValue();
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getText id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					param.setResult(mRepResources.getText(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getText failed id = "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(TypedArray.class, "getText",int.class,getTextHook);
		
		XC_MethodHook getTextArrayHook = new XC_MethodHook(){
			@Override
			protected final void beforeHookedMethod(MethodHookParam param) {
				int index = ((Integer)param.args[0]).intValue();
				int id = ((TypedArray)param.thisObject).getResourceId(index, 0);
				Log.d("respatch","getTextArray id = "+Integer.toHexString(id));
				if(!mReplacementMap.containsKey(id)) return;
				try{
					// Returns the patch file's whole text array for the mapped id. A lookup
					// failure falls back to the original getTextArray.
					param.setResult(mRepResources.getTextArray(mReplacementMap.get(id)));
				}catch(Resources.NotFoundException e){
					Log.d("respatch","getTextArray failed id = "+Integer.toHexString(id));
				}
			}
		};
		XposedBridge.findAndHookMethod(TypedArray.class, "getTextArray",int.class,getTextArrayHook);
	}

	public static void unreplaceRes() {
		// Clears the map that was last passed to ReplaceResources. The hooks and mRepResources
		// stay in place, but with no keys every hook returns before using them.
		mReplacementMap.clear();
	}
}
