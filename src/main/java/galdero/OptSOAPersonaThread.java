/*
 * Builds one record of 16 fields joined by the 0x01 character and logs it once when the thread
 * runs. The fields and their order match OptSOAThread's message. Every value is a fixed literal,
 * including the timestamp, so every record logged is the same. Its logger is named after
 * OptSOAThread, so both kinds write through one logger.
 */
package galdero;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OptSOAPersonaThread extends Thread
{

	private static Logger logger=LogManager.getLogger(OptSOAThread.class.getName());
	public final String mkPersonaMsg(){
		// field separator
		char etx  = 0x01;
		
		// The whole query string forms a single field, and since it holds no 0x01 it does not
		// split further.
		String request_url = "REQUEST_URL:/?command=offerwall&type=2&algorithm=324&udid=642de530dc8741a0a7338780dc0e8d23&source=direct_play&"
				+ "platform=Android&device_type=android&offer_count=1500&ad_tracking_enabled=true&hide_rewarded_app_installs=false&"
				+ "app_id=79933fc1-a870-4194-9cca-68e4f571c2a6&ad_view_id=fb43a97b-02c3-4d50-b8e6-aa57e88299f1&"
				+ "currency_id=79933fc1-a870-4194-9cca-68e4f571c2a6&currency_exchange_rate=7500&locale=es&"
				+ "primary_country=EC&publisher_partner_id=4a39ea49-4a89-4840-a80c-c5f320f02f44&placement_id=2146";
		
		String device_udid = "15dcf48d-c1e4-4299-bf33-ce834e38659d";
		String mobile_app_account_id = "136";
		String ad_id = "Aab7ba0641a1b4a2ab35134341909a76e";
		String ip_address = "16161753";
		String locale = "normal";
		String timestamp = "2014-12-16 20:00:15.106";
		String app_label = "11";
		String is_vpn = "";
		String usa_factor = "200:regular";
		String device_type = "";
		String rand1 = "";
		String targeting_enabled = "Targeted:1";
		String org_id = "414";
		String activity_action = "direct_play";
		String platform_id = "11";
		
		
		// There is no leading separator here, and empty fields such as is_vpn produce adjacent
		// separators, so splitting gives exactly 16 pieces.
		return ""+request_url  + etx + 
				device_udid + etx +
				mobile_app_account_id+ etx +
				ad_id  + etx +
				ip_address + etx +
				locale + etx +
				timestamp + etx +
				app_label + etx +
				is_vpn  + etx +
				usa_factor  + etx +
				device_type  + etx +
				rand1  + etx +
				targeting_enabled  + etx +
				org_id  + etx +
				activity_action  + etx +
				platform_id;
	}
	
	public void run(){
		
		logger.info(mkPersonaMsg());
	}
	
}
