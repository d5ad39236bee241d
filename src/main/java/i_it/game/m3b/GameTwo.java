/*
 * Hosts the two-player game in the same pattern as GameSingle, but with a BoardView. onCreate
 * reads the screen size and the resume flag, initBoard sizes the view and sets it as content, and
 * onBackPressed saves state and then finishes. Along with the serialized 7x7 grid and both in-hand
 * values, it saves the elected player, and each value goes under the two-player keys from
 * PrefKeys.
 */
package i_it.game.m3b;

import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import i_it.game.two.ui.BoardView;
import i_it.game.config.PrefKeys;

public class GameTwo extends BaseActivity {
	int screenWidth;
	int screenHeight;
	/**
	 * A 30-pixel value used as the board offset; it is also trimmed twice from each screen
	 * dimension when the cells are sized.
	 */
	private int cellWidth = 30;
	private int cellHeight = 30;
	
	BoardView  board;
	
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
		// The grid must have at least 7 rows of 7 cells, or the loop throws
		// ArrayIndexOutOfBoundsException.
		int[][] positionStatus=   this.board.getPositionStatus();
		// 7x7 board saved as rows separated by '-', cells by ','
		 String intentString="";
     	for(int i =0;i<7;i++){
     		 for(int j =0;j<7;j++){
     			intentString+= positionStatus[i][j]+",";
     		 }
     		 // Replaces each row's trailing comma with '-', the row separator.
     		 intentString = intentString.substring(0,intentString.length()-1)+"-";
     	 }
     	 // Removes the '-' after the last row, leaving six separators for seven rows.
     	 intentString = intentString.substring(0,intentString.length()-1);
     	// The elected player is saved first; all four values are written before finish() closes
     	// the screen.
     	this.savePreference(PrefKeys.keyElectedTwo,this.board.getElectedPlayer());
     	 this.savePreference(PrefKeys.keyResumeTwo,intentString );
     	 this.savePreference(PrefKeys.keyMyHandTwo,this.board.getMyPlayerInHand());
     	 this.savePreference(PrefKeys.keyOppHandTwo,this.board.getOppPlayerInHand());
     	 this.finish();
	 }
	private void initBoard(){
		board = new  BoardView(this);
		board.restored = this.resumeGame;
		// On a 720x1280 screen this gives centerX 360, centerY 640, cellWidth (720-60)/2 = 330 and
		// cellHeight (1280-60)/3 = 406 after integer division.
		board.centerX = screenWidth/2;
		board.centerY = screenHeight/2;
		
		board.boardOffsetX = cellWidth;
		board.boardOffsetY = cellHeight;
		board.cellWidth = (screenWidth-2*cellWidth)/2 ;
		board.cellHeight = (screenHeight-2*cellHeight)/3 ;
		
		// gridCols and gridRows receive the full screen width and height in pixels.
		board.gridCols =screenWidth;
		
		board.gridRows = screenHeight;
		
		this.setContentView(board);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableFullScreen();
        setContentView(R.layout.board);
        this.readScreenSize();
        Bundle extras = this.getIntent().getExtras();
        // With no extras, getExtras() is null and resumeGame stays false.
        if(extras!=null){
          	resumeGame = extras.getBoolean(PrefKeys.keyIsResume); 
         	
          }
         
        // Runs after the size and flag are known, because initBoard copies both into the
        // BoardView.
        this.initBoard();
        		
       
    }
}
