package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 回调 授权申请动作窗口
 */
@SuppressWarnings({"unused", "WeakerAccess", "unchecked", "UnusedReturnValue"})
public final class PermissionRequest {

	private final Context mContext;

	private List<String> mPermissions;

	private PermissionDispatcher mDispatcher;

	private Boolean mStrictCheck;

	// This is static, so isDebugMode runs once per process and every later request reuses its
	// result.
	private static Boolean mCheckResult = null;

	public static PermissionRequest from(Context context) {
		return new PermissionRequest(context);
	}

	private static PermissionDispatcher sDefaultDispatcher;

	public static PermissionDispatcher getDefaultDispatcher() {
		if (sDefaultDispatcher == null) {
			// Created on first use and then shared. The empty body leaves every interface default
			// in place.
			sDefaultDispatcher = new PermissionDispatcher() {};
		}
		return sDefaultDispatcher;
	}

	private PermissionRequest(Context context) {
		this.mContext = context;
	}

	/**
	 * 需要授权的权限列表
	 */
	public PermissionRequest permissions(String... permissions) {
		return permissions(ActivityResolver.toList(permissions));
	}

	/**
	 * 需要授权的权限列表
	 */
	public PermissionRequest permissions(List<String> permissions) {
		// Null or empty input changes nothing. Later calls append only entries not already
		// present, keeping first-seen order.
		if (permissions == null || permissions.isEmpty()) {
			return this;
		}

		if (mPermissions == null) {
			mPermissions = new ArrayList<>(permissions);
		} else {
			for (String permission : permissions) {
				if (mPermissions.contains(permission)) {
					continue;
				}
				mPermissions.add(permission);
			}
		}
		return this;
	}

	/**
	 * 当前权限申请动作 回调接口
	 *
	 * @param listener 回调接口监听
	 */
	public void request(PermissionResultListener listener) {
		if (mContext == null) {
			return;
		}

		if (mDispatcher == null) {
			mDispatcher = getDefaultDispatcher();
		}

		// Validation below works on this copy, so mPermissions itself is never altered by it.
		List<String> permissions = new ArrayList<>(this.mPermissions);

		// init check flag
		if (mStrictCheck == null) {// 是否严格检测

			// 检测结果，为空就计算一下，已经有了就直接赋值
			if (mCheckResult == null) {
				mCheckResult = ActivityResolver.isDebugMode(mContext);
			}
			mStrictCheck = mCheckResult;
		}

		Activity activity = ActivityResolver.getActivity(mContext);
		if (!PermissionValidator.checkActivity(activity, mStrictCheck)) {//检测Activity，检测不能通过就返回
			return;
		}

		if (!PermissionValidator.checkList(permissions, mStrictCheck)) {//检测多个权限
			return;
		}

		// The manifest, runtime, group and special checks run only in strict mode.
		// removeEmpty runs in every case.
		if (mStrictCheck) {// 检测权限申请
			PermissionValidator.normalize(permissions);
			PermissionValidator.checkManifest(mContext, permissions);
			PermissionValidator.checkRuntime(mContext, permissions);
			PermissionValidator.checkGroups(mContext, permissions);
			PermissionValidator.checkSpecial(mContext, permissions);
		}

		PermissionValidator.removeEmpty(permissions);

		// 检测已经申请的权限
		if (PermissionChecker.allGranted(mContext, permissions)) {
			if (listener != null) {
				mDispatcher.reportGranted(activity, permissions, permissions, true, listener);
			}
			return;
		}
		//没有授权的权限
		mDispatcher.requestDirect(activity, listener, permissions);
	}

	/**
	 * 检测这些权限是否已经授权
	 *
	 * @param context     上下文对象
	 * @param permissions 权限列表
	 * @return 是否已经获取所有权限
	 */
	public static boolean hasPermissions(Context context,
			String... permissions) {
		return hasPermissions(context, ActivityResolver.toList(permissions));
	}

	/**
	 * 检测这些权限是否已经授权
	 *
	 * @param context     上下文对象
	 * @param permissions 权限列表
	 * @return 是否已经获取所有权限
	 */
	public static boolean hasPermissions(Context context,
			List<String> permissions) {
		return PermissionChecker.allGranted(context, permissions);
	}

	/**
	 * 检测这些权限是否已经授权
	 *
	 * @param activity    Activity 对象
	 * @param permissions 权限列表
	 * @return 是否已经获取所有权限
	 */
	public static boolean hasPermissions(Activity activity,
			String... permissions) {
		return hasPermissions(activity, ActivityResolver.toList(permissions));
	}

	/**
	 * 检测这些权限是否已经授权
	 *
	 * @param activity    Activity 对象
	 * @param permissions 权限列表
	 * @return 是否已经获取所有权限
	 */
	public static boolean hasPermissions(Activity activity,
			List<String> permissions) {
		return PermissionChecker.allGranted(activity, permissions);
	}

	/**
	 * 请求这些权限
	 *
	 * @param activity    Activity 对象
	 * @param permissions 权限列表
	 */
	public static void requestPermissions(Activity activity,
			String... permissions) {
		requestPermissions(activity, ActivityResolver.toList(permissions));
	}

	/**
	 * 请求这些权限
	 *
	 * @param activity    Activity 对象
	 * @param permissions 权限列表
	 */
	public static void requestPermissions(Activity activity,
			List<String> permissions) {
		// Fixed request code 1025. The result for this call arrives under that code.
		startForResult(activity, permissions, 1025);
	}

	/**
	 * startActivityForResult
	 *
	 * @param activity    Activity 对象
	 * @param permissions 权限列表
	 * @param requestCode 请求Code
	 */
	public static void startForResult(Activity activity,
			List<String> permissions, int requestCode) {
		Intent intent = ActivityResolver.createIntent(activity, permissions);
		activity.startActivityForResult(intent, requestCode);
	}
}
