package melralin.main;

public class MiaoThread extends  Thread {
	private int sleepSpan = 1000; // 计时间隔
	private boolean flag = false;
	MainView pv;
 
	public MiaoThread(MainView pv) {
		this.pv = pv;
	}
 

	/**
	 * Ticks once a second while the surface is available; after time reaches 0 it counts mesg
	 * instead.
	 */
	public void run(){
		while(ConstantUtil.allRunFlag){
			if(ConstantUtil.isAvail){
				if(pv.time>0){
					pv.time--;
				}
				if(pv.time<=0){
					pv.mesg++;
					
				}
			}
			try{
				Thread.sleep(sleepSpan);
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
    
}
