/*
 * Holds one app update record: id, version string, platform, download URL, two content fields and
 * add time, all as strings. toString prints them with the inherited data, status and info as d, s
 * and i.
 */
package com.ralraren.zhqz.entities;

/**
 * 版本升级类
 * 
 */
public class Version extends BaseSingleResult<Version>{
	private static final long	serialVersionUID	= 6457595468108909883L;

	public String				id;					// 		21,
	public String				version;			// 		1.0.0,
	public String				os;					// 		and,
	public String				url;				// 		安装包下载地址
	public String				con;				// 		content,
	public String				content;			// 		更新内容 ,
	public String				addtime;			// 		1374198426

	@Override
	public String toString() {
		return "Version [id=" + id + ", version=" + version + ", os=" + os + ", url=" + url + ", con=" + con + ", content=" + content + ", addtime="
				+ addtime + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

	
}
