/*
 * Countdown thread that ticks once a second while allRunFlag holds. It lowers MainView.time to
 * zero and then counts the extra seconds in mesg, and it only ticks while the surface is
 * available.
 */
package melralin.main;

public class MiaoThread extends  Thread {
	private int sleepSpan = 1000; // 计时间隔
	private boolean flag = false;
	MainView mainView;
 
	public MiaoThread(MainView mainView) {
		this.mainView = mainView;
	}
 

	public void run(){
		while(ConstantUtil.allRunFlag){
			if(ConstantUtil.isAvail){
				if(mainView.time>0){
					mainView.time--;
				}
				if(mainView.time<=0){
					mainView.mesg++;
					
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
