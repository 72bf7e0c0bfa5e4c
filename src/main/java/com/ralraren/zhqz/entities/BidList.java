/*
 * Describes one forum post in a list reply, with image size and counters held as strings. The
 * helpers turn string flags into booleans. isTop treats anything but "0", null included, as
 * pinned, while isLike needs exactly "1". setIsTop writes the flag back in that same "1"/"0" form.
 */
package com.ralraren.zhqz.entities;

import android.text.TextUtils;

public class BidList extends BaseListResult<BidList> {

	private static final long serialVersionUID = -8498598327258438020L;

	public String id;
	public String uid;
	public String content;
	public String image;
	public String image_width;
	public String image_height;
	public String likes;//点赞次数
	public String hits;//吐嘈次数
	public String uname; // 发帖人名字
	public String headpic;
	public String check;
	public String addtime; // 发表时间
	public String is_top; // 置顶状态，"0"为未置顶
	public String islike;//是否点赞
	public String viewed;//看过人数
	public String comments;//评论数
	public String tieba_class_id;
	
	public boolean isGif() {
		if (!TextUtils.isEmpty(image)) {
			// Keeps the text from the last dot. With no dot, lastIndexOf gives -1, which is
			// clamped to 0, so "a.gif" gives ".gif" and "pic" gives "pic", which is false. A
			// mixed-case ".Gif" also yields false.
			String gifString = image.substring(Math.max(0, image.lastIndexOf(".")));
			return ".gif".equals(gifString) || ".GIF".equals(gifString);
		}
		return false;
	}
	
	public boolean isLike() {
		return "1".equals(islike);
	}
	
	public boolean isTop() {
		return !"0".equals(is_top);
	}
	
	public void setIsTop(boolean isTop) {
		is_top = isTop ? "1" : "0";
	}
	
	@Override
	public String toString() {
		return "BidList [id=" + id + ", uid=" + uid + ", content=" + content
				+ ", image=" + image + ", likes=" + likes + ", check=" + check
				+ ", addtime=" + addtime + ", image_width=" + image_width
				+ ", image_height=" + image_height + ", hits=" + hits
				+ ", uname=" + uname + ", headpic=" + headpic + ", viewed=" + viewed + ", islike=" +islike
				+ ", comments=" + comments +", tieba_class_id="+tieba_class_id+", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
