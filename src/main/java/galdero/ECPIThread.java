/*
 * Builds one record of 25 fields joined by the 0x01 character and logs it once when the thread
 * runs. Only the timestamp field varies, since it is read from the clock each time the record is
 * built. Every other field is a fixed literal.
 */
package galdero;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ECPIThread extends Thread
{

	/**
	 * Named after OptSOAThread, so records from all three thread kinds go through one logger and
	 * share its log4j configuration.
	 */
	private static Logger logger=LogManager.getLogger(OptSOAThread.class.getName());
	public final String mkECPIMsg(){
		// field separator
		char etx  = 0x01;
		Date date= new Date();
		
		// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.f form, where the number of fractional
		// digits varies with the time.
		Timestamp ts = new Timestamp(date.getTime());
		String format_date = ts.toString();
		String logpri = "601";
		String udid = "d8127c700ce04d35b7176566918e225f";
		String ad_view_id = "9f0bdbfe-8ef6-4eee-b1a7-e622fa763852";
		String ad_id = "e5fa6c44-4a29-495a-ad63-25edd58b7c2b";
		String creative_payment = "6.750000";
		String activity_action = "offer";
		String satisfaction = "5.066908";
		String network_id = "244";
		String secure = "true";
		String source = "direct_play";
		String notification_log_id = "136";
		String device_type = "iOS";
		String transaction_payment = "3.000000";
		String fx_score = "1.47059";
		String tracking_log_id = "3047bcbd-771e-4f46-8c16-8d1d0df9ed68";
		String platform_id = "156";
		String tracking_id = "1";
		String new_score = "3.951267";
		String max_volume = "100.000000";
		String min_volume = "0.340000";
		String rand1 = "-1";
		String rand2 = "-1";
		String tracking_log_id2 = "3047bcbd-771e-4f46-8c16-8d1d0df9ed68";
		String rand3 = "1.029234"; 
		
		// The record opens with a separator, so splitting on 0x01 yields an empty first piece
		// followed by the 25 fields.
		return ""+ etx + 
				logpri + etx +
				format_date + etx + udid + etx + 
				ad_view_id + etx + ad_id + etx + 
				creative_payment + etx + activity_action + etx + 
				satisfaction + etx + network_id 
				+ etx + secure + etx + source + etx +  notification_log_id + etx + 
				device_type + etx + transaction_payment + etx +  fx_score + etx +  
				tracking_log_id + etx + platform_id + etx + tracking_id + etx + 
				new_score + etx + max_volume  + etx + min_volume  + etx +  rand1 + etx + 
				rand2 + etx +  tracking_log_id2 + etx +rand3;
	}
	
	

	public void run(){
		
		// Each thread logs exactly one record and then ends.
		logger.info(mkECPIMsg());
	}
	
}
