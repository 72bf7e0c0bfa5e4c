/*
 * Picks a category's screen from its intro key: eight keys open the generic info list, four others
 * open the counseling, forum or training-video screens or a contact web page, and any other key,
 * null included, shows a coming-soon toast.
 */
package com.ralraren.zhqz.module.gonghui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.gonghui.forum.GHForumActivity;
import com.ralraren.zhqz.module.gonghui.info.GHInfoListActivity;
import com.ralraren.zhqz.module.gonghui.peixun.TrainingVideoActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.XlzxMainActivity;

public final class GHRouter{
	public static void openCategory(Activity activity,HomeCat catEntity) {
		String str = catEntity.intro;
		if (("shizonggaikuang".equals(str))
				|| ("tongzhigonggao".equals(str))
				|| ("zuzhijianshe".equals(str))
				|| ("zhigongfuwu".equals(str))
				|| ("laomofengcai".equals(str))
				|| ("wanzhongchuangxin".equals(str))
				|| ("gongyouchuangyeyuan".equals(str))
				|| ("fangfeimengxiang".equals(str))) {
			// The category goes along as the intent_entity extra, as it does for the forum and
			// training screens.
			Intent intent = new Intent(activity,GHInfoListActivity.class);
			intent.putExtra("intent_entity", catEntity);
			activity.startActivity(intent);
			return ;
		}
		if ("xinlizixun1111".equals(str)) {
			// Unlike the other screens, this one gets no category extra.
			activity.startActivity(new Intent(activity,XlzxMainActivity.class));
			return ;
		}
		if ("gongyouluntan1111".equals(str)) {
			Intent intent = new Intent(activity,GHForumActivity.class);
			intent.putExtra("intent_entity", catEntity);
			activity.startActivity(intent);
			return ;
		}
		if ("zhigongpeixun".equals(str)) {
			Intent intent = new Intent(activity,TrainingVideoActivity.class);
			intent.putExtra("intent_entity", catEntity);
			activity.startActivity(intent);
			return ;
		}
		if ("lianxiwomen".equals(str)) {
			// Opens an in-app web page titled for contact instead of a native screen.
			IntentNavigator.startWebShow(activity, "联系我们", "http://app.example/gh/contact.r", true);
			return ;
		}
		Toast.makeText(activity,"此功能即将开放，敬请期待",Toast.LENGTH_SHORT).show();
		return;
	}
}
