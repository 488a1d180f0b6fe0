// Plays the word chain: each next word starts with the last letter of the one before

!play("apple").

+!play(W)
	<- words.last_letter(W, L);
	   words.get_word(L, N);
	   words.first_letter(N, L);
	   .print(W, " -> ", N);
	   !play(N).

// get_word failed: no word is left for that letter
-!play(W)
	<- .print("no word follows ", W);
	   .stopMAS.
