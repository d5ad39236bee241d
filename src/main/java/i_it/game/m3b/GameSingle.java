/*
 * Hosts the single-player game. onCreate reads the screen size and the optional resume flag from
 * the launching intent, and initBoard then builds a SinglePlayerView sized from those numbers and
 * makes it the content view. On back press, the board's position grid and both in-hand values are
 * written through savePreference before the activity finishes, so a later launch with the resume
 * flag can restore them. The board field is set only by initBoard, so onBackPressed relies on
 * onCreate having run.
 */
package i_it.game.m3b;

import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import i_it.game.render.view.SinglePlayerView;
import i_it.game.config.PrefKeys;

public class GameSingle extends BaseActivity {
	int screenWidth;
	int screenHeight;
	
	/**
	 * A fixed 30-pixel value that serves as the board's left and top margin and is also trimmed
	 * from each screen edge when the view is sized.
	 */
	private int cellWidth = 30;
	private int cellHeight = 30;
	
	SinglePlayerView  board;
	
	private boolean resumeGame;
	 
	 public void enableFullScreen(){
		getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	                WindowManager.LayoutParams.FLAG_FULLSCREEN
	            );
	            requestWindowFeature(Window.FEATURE_NO_TITLE);
	 }
	 private void readScreenSize(){
			Display display = getWindowManager().getDefaultDisplay(); 
			 screenWidth = display.getWidth();
			 screenHeight = display.getHeight();
	 }
	@Override
	public void onBackPressed(){
		// The grid must have at least 7 rows of 7 cells; a smaller array throws
		// ArrayIndexOutOfBoundsException in the loop.
		int[][] positionStatus=   this.board.getPositionStatus();
		// 7x7 board saved as rows separated by '-', cells by ','
		 String intentString="";
     	for(int i =0;i<7;i++){
     		 for(int j =0;j<7;j++){
     			intentString+= positionStatus[i][j]+",";
     		 }
     		 // Swaps the row's trailing comma for '-'; for example, cells 0,0,1,0,0,2,0 become
     		 // "0,0,1,0,0,2,0-".
     		 intentString = intentString.substring(0,intentString.length()-1)+"-";
     	 }
     	 // Drops the '-' left after the last row, so seven rows end up with six separators.
     	 intentString = intentString.substring(0,intentString.length()-1);
     	 
     	 this.savePreference(PrefKeys.keyResumeSingle,intentString);
     	 this.savePreference(PrefKeys.keyMyHandSingle,this.board.getMyPlayerInHand());
     	 this.savePreference(PrefKeys.keyOppHandSingle,this.board.getOppPlayerInHand());
     	 // All three values are saved before finish(), and super.onBackPressed() is not called, so
     	 // finish() alone closes the screen.
     	 this.finish();
	 }
	public void initBoard(){
		board = new  SinglePlayerView(this);
		board.restoring=this.resumeGame;
		// On a 480x800 screen this gives extraX 240, extraY 400, viewWidth (480-60)/2 = 210 and
		// viewHeight (800-60)/3 = 246, since integer division truncates.
		board.extraX = screenWidth/2;
		board.extraY = screenHeight/2;
		board.marginLeft = cellWidth;
		board.marginTop = cellHeight;
		board.viewWidth = (screenWidth-2*cellWidth)/2;
		board.viewHeight = (screenHeight-2*cellHeight)/3 ;
		board.surfaceWidth =screenWidth;
		board.surfaceHeight = screenHeight;
		this.setContentView(board);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableFullScreen();
        setContentView(R.layout.board);
        this.readScreenSize();
        Bundle bundle=this.getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras; in that case resumeGame
        // keeps its default false and the view's restoring flag is false.
        if(bundle!=null){
        	resumeGame = bundle.getBoolean(PrefKeys.keyIsResume);
         	
          }
         
        // Must come after readScreenSize and the flag read, because initBoard copies both into the
        // view; its setContentView replaces the board layout set above.
        this.initBoard();
         
       
    }

}
