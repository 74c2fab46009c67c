/*
 * Builds a correction list for a finished round: each row shows the round letter, the category,
 * the player's answer and a word from a built-in list. onCreate reads the theme and vibration
 * settings, styles the views, then takes three parallel string lists from the starting Intent's
 * extras. For each row it keeps the closest entry that starts with the round letter and lies
 * within marge edits by getLevenshteinDistance. If the answer was skipped or nothing was close
 * enough, it draws a random entry with that letter instead. The fields no_answer, best_difference
 * and temporary_array hold per-row state and are reset after every row. Tapping a row offers an
 * online definition of the shown word.
 */
package com.zensatec.bac;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The Intent that starts this activity must carry all three string lists read in onCreate, because
 * getExtras() returns null for an Intent with no extras and the lists are used at once.
 */
public class Correction extends SwarmActivity
{

	/**
	 * Name of the private preferences file read in onCreate for the keys sound, vibrate and
	 * choice; code that stores those settings must use this same name for them to take effect
	 * here.
	 */
	public static final String PREFS_NAME = "BacPreferences";
	/**
	 * Views looked up from the correction layout in onCreate; their colours and backgrounds are
	 * then set to match the chosen theme.
	 */
	LinearLayout layout;
	TextView title;
	Button backButton;
	private ListView listView;
	SharedPreferences settings;
	/**
	 * A single generator, created in onCreate before the row loop and used for every random
	 * fallback pick on this screen.
	 */
	Random myRandomL;
	/**
	 * Both are read once in onCreate with false as the default; bool_vibrate decides whether the
	 * back button and row taps give a 50 ms buzz, and later preference changes are not seen while
	 * the screen stays open.
	 */
	boolean bool_sound, bool_vibrate;

	/**
	 * back_choice picks the theme: 1 gives the paper look, and any other value, including the
	 * default 2 when the key is absent, gives the slate look. nbr_alea holds the index of the
	 * latest random pick and is overwritten on every fallback row.
	 */
	int back_choice, nbr_alea;
	/**
	 * Searched for "Département Français" rows; only the first character of an entry counts as its
	 * letter, so a name such as La Réunion is found under L, not R.
	 */
	String[] departements = new String[]
	{ "Ain", "Aisne", "Allier", "Alpes-de-Haute-Provence", "Alpes-Maritimes", "Ardèche", "Ardennes", "Ariège", "Aube", "Aude", "Aveyron",
			"Bas-Rhin", "Bouches-du-Rhône", "Calvados", "Cantal", "Charente", "Charente-Maritime", "Cher", "Corrèze", "Corse-du-Sud",
			"Côte-d'Or", "Côtes-d'Armor", "Creuse", "Deux-Sèvres", "Dordogne", "Doubs", "Drôme", "Essonne", "Eure", "Eure-et-Loir", "Gard",
			"Gers", "Gironde", "Guadeloupe", "Guyane", "Haute-Corse", "Haute-Garonne", "Haute-Loire", "Haute-Marne", "Hautes-Alpes",
			"Haute-Saône", "Haute-Savoie", "Hautes-Pyrénées", "Haute-Vienne", "Haut-Rhin", "Hauts-de-Seine", "Hérault", "Ille-et-Vilaine",
			"Indre", "Indre-et-Loire", "Isère", "La Réunion", "Landes", "Loire", "Loire-Atlantique", "Loiret", "Loir-et-Cher", "Lot",
			"Lot-et-Garonne", "Lozère", "Maine-et-Loire", "Manche", "Marne", "Martinique", "Mayenne", "Mayotte", "Meurthe-et-Moselle",
			"Meuse", "Morbihan", "Moselle", "Nièvre", "Nord", "Oise", "Orne", "Pas-de-Calais", "Puy-de-Dôme", "Pyrénées-Atlantiques", "Pyrénées-Orientales",
			"Saône-et-Loire", "Sarthe", "Savoie", "Seine-et-Marne", "Seine-Maritime", "Seine-Saint-Denis", "Somme", "Tarn", "Tarn-et-Garonne",
			"Territoire de Belfort", "Val-de-Marne", "Val-d'Oise", "Var", "Vaucluse", "Vendée", "Vienne", "Vosges", "Yonne", "Yvelines" };
	/**
	 * Region names: 26 entries whose first letters are only A, B, C, F, G, H, I, L, M, N and P, so
	 * a round on any other letter has no regional candidate in either step.
	 */
	String[] regions = new String[]
	{ "Alsace", "Aquitaine", "Auvergne", "Basse-Normandie", "Bourgogne", "Bretagne", "Centre", "Champagne-Ardenne", "Corse", "Franche-Comté",
			"Guadeloupe", "Guyane", "Haute-Normandie", "Ile-de-France", "La Réunion", "Languedoc-Roussillon", "Limousin", "Lorraine",
			"Martinique", "Mayotte", "Midi-Pyrénées", "Nord-Pas-de-Calais", "Pays de la Loire", "Picardie", "Poitou-Charentes",
			"Provence-Alpes-Côte d'Azur" };
	/**
	 * Thirteen signs starting with B, C, G, L, P, S, T or V; accents are kept, so belier typed
	 * without its accent is one substitution from Bélier.
	 */
	String[] signes_zodiaque = new String[]
	{ "Balance", "Bélier", "Cancer", "Capricorne", "Gémeaux", "Lion", "Poissons", "Sagittaire", "Scorpion", "Serpentaire", "Taureau",
			"Verseau", "Vierge" };
	/**
	 * Country names, some with several forms kept as separate entries (Chine and République
	 * populaire de Chine, Birmanie and Myanmar), so a short or a long form can each be matched
	 * within marge.
	 */
	String[] pays = new String[]
	{ "Afghanistan", "Afrique du Sud", "Albanie", "Algérie", "Allemagne", "Andorre", "Angola", "Antigua-et-Barbuda", "Arabie saoudite",
			"Argentine", "Arménie", "Australie", "Autriche", "Azerbaïdjan", "Bahamas", "Bahreïn", "Bangladesh", "Barbade", "Belgique", "Belize",
			"Bénin", "Bhoutan", "Biélorussie", "Bélarus", "Myanmar", "Birmanie", "Bolivie", "Bosnie-Herzégovine", "Botswana", "Brésil",
			"Brunei", "Bulgarie", "Burkina Faso", "Burkina", "Burundi", "Cambodge", "Cameroun", "Canada", "Cap-Vert", "Centrafrique", "Chili",
			"République populaire de Chine", "Chine", "Chypre", "Colombie", "Comores", "République démocratique du Congo", "RDC", "Congo",
			"Congo-Kinshasa", "Congo-Brazzaville", "Corée du Nord", "Corée", "Corée du Sud", "Costa Rica", "Côte d'Ivoire", "Croatie", "Cuba",
			"Danemark", "Djibouti", "République dominicaine", "Dominique", "Egypte", "Emirats arabes unis", "Equateur", "Erythrée", "Espagne",
			"Estonie", "Etats-Unis", "Ethiopie", "Fidji", "Finlande", "France", "Gabon", "Gambie", "Géorgie", "Ghana", "Grèce", "Grenade",
			"Guatemala", "Guinée", "Guinée-Bissau", "Guinée équatoriale", "Guinée-Équatoriale", "Guyana", "Haïti", "Honduras", "Hongrie",
			"Inde", "Indonésie", "Irak", "Iran", "Irlande", "Islande", "Israël", "Italie", "Jamaïque", "Japon", "Jordanie", "Kazakhstan",
			"Kenya", "Kirghizistan", "Kiribati", "Koweït", "Laos", "Lesotho", "Lettonie", "Liban", "Libéria", "Libye", "Liechtenstein",
			"Lituanie", "Luxembourg", "Macédoine", "Madagascar", "Malaisie", "Malawi", "Maldives", "Mali", "Malte", "Maroc", "Iles Marshall",
			"Maurice", "Mauritanie", "Mexique", "Micronésie", "Moldavie", "Monaco", "Mongolie", "Monténégro", "Mozambique", "Namibie", "Nauru",
			"Népal", "Nicaragua", "Niger", "Nigeria", "Norvège", "Nouvelle-Zélande", "Oman", "Ouganda", "Ouzbékistan", "Pakistan", "Palaos",
			"Palau", "Belau", "Palestine", "Panamá", "Papouasie", "Papouasie-Nouvelle-Guinée", "Paraguay", "Pays-Bas", "Pérou", "Philippines",
			"Pologne", "Portugal", "Roumanie", "Royaume-Uni", "Grande-Bretagne", "Russie", "Rwanda", "Saint-Christophe-et-Nièvès",
			"Saint-Kitts-et-Nevis", "Sainte-Lucie", "Saint-Marin", "Saint-Vincent-et-les-Grenadines", "Iles Salomon", "Salvador", "Iles Samoa",
			"São Tomé-et-Principe", "Sénégal", "Serbie", "Seychelles", "Sierra Leone", "Singapour", "Slovaquie", "Slovénie", "Somalie",
			"Soudan", "Sri Lanka", "Suède", "Suisse", "Suriname", "Swaziland", "Syrie", "Tadjikistan", "Tanzanie", "Tchad",
			"République tchèque", "Thaïlande", "Timor oriental", "Timor-Leste", "Togo", "Tonga", "Trinité-et-Tobago", "Tunisie", "Turkménistan",
			"Turquie", "Tuvalu", "Ukraine", "Uruguay", "Vanuatu", "Vatican", "Venezuela", "Viêt Nam" };
	/**
	 * Capitals listed both with and without an article (Le Caire and Caire, La Havane and Havane);
	 * since only entries whose first character is the round letter count, this lets one city be
	 * found under either letter.
	 */
	String[] capitales = new String[]
	{ "Abidjan", "Abou Dhabi", "Abuja", "Accra", "Achgabat", "Addis-Abeba", "Alger", "Amman", "Andorre-la-Vieille", "Ankara",
			"Antananarivo", "Apia", "Asmara", "Astana", "Asunción", "Athènes", "Bagdad", "Bakou", "Bamako", "Bandar", "Bangkok", "Bangui",
			"Banjul", "Basseterre", "Belgrade", "Belmopan", "Berlin", "Berne", "Beyrouth", "Bichkek", "Bissau", "Bloemfontein", "Bogota",
			"Brasilia", "Bratislava", "Brazzaville", "Bridgetown", "Bruxelles", "Bucarest", "Budapest", "Buenos Aires", "Bujumbura",
			"Le Caire", "Caire", "Canberra", "Le Cap", "Cap", "Caracas", "Castries", "Chisinau", "Colombo", "Conakry", "Copenhague", "Cotonou",
			"Dakar", "Damas", "Dar es Salam", "Delap-Uliga-Darrit", "Dacca", "Dili", "Djibouti", "Djouba", "Dodoma", "Doha", "Douchanbé",
			"Dublin", "Fagatogo", "Freetown", "Funafuti", "Gaborone", "Georgetown", "Gibraltar", "Guatemala", "Hagåtña", "Hamilton", "Hanoï",
			"Harare", "La Havane", "Havane", "La Haye", "Haye", "Helsinki", "Honiara", "Jakarta", "Jérusalem", "Kaboul", "Kampala",
			"Katmandou", "Khartoum", "Kiev", "Kigali", "Kingston", "Kingstown", "Kinshasa", "Koror", "Koweït", "Kralendijk", "Kuala Lumpur",
			"Libreville", "Lilongwe", "Lima", "Lisbonne", "Ljubljana", "Lomé", "Londres", "Luanda", "Lusaka", "Luxembourg", "Madrid", "Malabo",
			"Malé", "Managua", "Manama", "Manille", "Maputo", "Mascate", "Maseru", "Mbabane", "Mexico", "Minsk", "Mogadiscio", "Monaco",
			"Monrovia", "Montevideo", "Moroni", "Moscou", "Nairobi", "Nassau", "N'Djaména", "New Delhi", "Ngerulmud", "Niamey", "Nicosie",
			"Nouakchott", "Nuku'alofa", "Oslo", "Ottawa", "Ouagadougou", "Oulan Bator", "Palikir", "Panama", "Paramaribo", "Paris", "La Paz",
			"Paz", "Pékin", "Phnom Penh", "Podgorica", "Port Moresby", "Port-au-Prince", "Port-d'Espagne", "Port-Louis", "Porto-Novo",
			"Port-Vila", "Prague", "Praia", "Pretoria", "Putrajaya", "Pyinmana", "Naypyidaw", "Pyongyang", "Rabat", "Ramallah", "Rangoon",
			"Reykjavik", "Riga", "Riyad", "Rome", "Roseau", "Saint John's", "Saint-Domingue", "Saint-Georges", "Saint-Marin", "San José",
			"San Salvador", "Sanaa", "Santiago", "São Tomé", "Sarajevo", "Séoul", "Singapour", "Skopje", "Sofia", "Sri Jayawardenapura",
			"Kotte", "Stockholm", "Sucre", "Suva", "Tachkent", "Tallinn", "Tarawa", "Tbilissi", "Tegucigalpa", "Téhéran", "Tel Aviv",
			"Tel Aviv-Jaffa", "Thimphou", "Tirana", "Tokyo", "Tripoli", "Tunis", "Vaduz", "La Valette", "Valette", "Varsovie", "Vatican",
			"Victoria", "Vienne", "Vientiane", "Vilnius", "Washington", "Wellington", "Windhoek", "Yamoussoukro", "Yaoundé", "Yaren" };
	/**
	 * Eight entries starting with J, M, N, S, T, U and V; for any other round letter neither the
	 * fuzzy match nor the fallback has a candidate.
	 */
	String[] planetes = new String[]
	{ "Jupiter", "Mars", "Mercure", "Neptune", "Saturne", "Terre", "Uranus", "Venus" };

	/**
	 * Maker names are compared as written, spaces and hyphens included, so each space or hyphen
	 * the player leaves out adds one edit to the distance.
	 */
	String[] marqv = new String[]
	{ "Acura", "Alfa Romeo", "Aston Martin", "Audi", "BMW", "Bentley", "Brilliance", "Buick", "COURB", "Cadillac", "Chang'an Motors",
			"Chery", "Chevrolet", "Chrysler", "Citroën", "Dacia", "Daihatsu", "Derways", "Dodge", "Dongfeng", "FAW", "FSO", "Ferrari", "Fiat",
			"Ford", "GAZ", "GM", "GMC", "Geely", "General Motors", "Hafei", "Hindustan Motors", "Holden", "Honda", "Hyundai", "IZh", "Infiniti",
			"Iran Khodro", "Isuzu", "Jaguar", "Jeep", "Jiangling", "Lada", "Lancia", "Land Rover", "Landwind", "Laraki", "Lexus", "Lincoln",
			"MINI", "Mahindra", "Maruti", "Maserati", "Mazda", "Mercedes-Benz", "Mitsubishi", "Pars Khodro", "Perodua", "Peugeot", "Porsche",
			"Proton", "Renault", "Rolls Royce", "Saab", "Saipa", "Samsung", "Scion", "Seat", "Skoda", "Smart", "Ssangyong", "Subaru", "Suzuki",
			"Tata Motors", "Toyota", "Venturi", "Volkswagen", "Volvo" };
	/**
	 * Fruits and vegetables share one array; some names occur more than once (Ananas three times,
	 * Melon, Avocat, Pastèque and Pousses De Bambou twice), and each occurrence is a separate
	 * candidate in the random fallback, which makes those names likelier to be drawn.
	 */
	String[] fruits_legumes = new String[]
	{ "Abricot", "Acérola", "Agrumes", "Airelle", "Alkékenge", "Amande", "Amélanche", "Ananas", "Ananas", "Anones", "Arbouse", "Attier",
			"Avocat", "Banane", "Barbadine", "Bergamote", "Bigarade", "Brugnon", "Cacao", "Cachiman", "Canneberge", "Carambole", "Cassis",
			"Cerise", "Cherimole", "Cherimoya", "Chicouté", "Citron", "Citron vert", "Clémentine", "Coing", "Combava", "Corossol", "Figue",
			"Figue de barbarie", "Fraise", "Framboise", "Fruit de la passion", "Girembelle", "Goyave", "Grenade", "Grenadelle", "Grenadille",
			"Groseille", "Jambose rouge", "Jujube", "Kaki", "Kiwano", "Kiwi", "Kumquat", "Mamey'", "Mandarine", "Mangoustan", "Mangue",
			"Maracudja", "Marron", "Melon", "Melon", "Mirabelle", "Mombin", "Myrobolan", "Myrtille", "Mûre", "Noisette", "Noix", "Noix de cajou",
			"Noix de coco", "Noix de muscade", "Nèfle", "Nèfle du Japon", "Pamplemousse", "Papaye", "Passiflores", "Pastèque", "Pepino",
			"Physalis", "Pistache", "Pitaya", "Plaquebière", "Poire", "Pomme", "Pomme cannelle", "Pomme de cajou", "Pomme de lait", "Pomélo",
			"Prune", "Prune de Cythère", "Pruneau", "Pêche", "Ail", "Ail Rocambole", "Amarante", "Arachide", "Arroche", "Artichaut", "Asperge",
			"Aubergine", "Avocat", "Ananas", "Pousses De Bambou", "Bardane", "Basilic", "Batavia", "Bette", "Betterave", "Blette", "Brocoli",
			"Brocoli Chinois", "Calebasse", "Cardon", "Carotte", "Céleri", "Céleri-rave", "Chayote", "Chénopode Bon-Henri", "Chervis", "Chia",
			"Chicon", "Chicorée", "Chou", "Chou De Bruxelles", "Chou Chinois", "Chou-fleur", "Chou-navet", "Chou Palmiste", "Chou De Pékin",
			"Chou-rave", "Chou Romanesco", "Ciboule", "Ciboulette", "Citrouille", "Concombre", "Cornichon", "Courge", "Courgette",
			"Courge Cireuse", "Courge Musquée", "Echalote", "Endive", "Epinard", "Fenouil", "Fève", "Flageolet", "Frisée", "Gombo", "Guima",
			"Haricot", "Hélianthi", "Laitue", "Lentille", "Luffa", "Maceron", "Mâche", "Maïs", "Maïs Doux", "Manioc", "Margose", "Mauve",
			"Momordique", "Mogette", "Oignon", "Onagre", "Pastèque", "Patate", "Patate Douce", "Petit Pois", "Piment", "Poireau", "Pois Sec",
			"Pois Chiche", "Pomme De Terre", "Poivron", "Potiron", "Pousses De Bambou", "Radis", "Rhubarbe", "Roquette", "Rutabaga",
			"Salsifis", "Scarole", "Soja", "Salade", "Topinambour", "Truffe" };
	/**
	 * Instrument names; no entry starts with I, J, K, L, S or any letter from U to Z, so rounds on
	 * those letters leave the random fallback with no candidate.
	 */
	String[] instruments_musique = new String[]
	{ "Accordéon", "Acordo", "Adjalin", "Alboka", "Allun", "Alto", "Ampongable", "Anafil", "Archiluth", "Arghoul", "Argol", "Atabal",
			"Atabaque", "Atranatrana", "Autoharpe", "Azina", "Aérophon", "Baglama", "Bagpipe", "Bakilo", "Balafon", "Balalaïka", "Bandola",
			"Bandonéon", "Bandourka", "Bandura", "Bangdi", "Banjo", "Banshrî", "Barbitos", "Baryton", "Barâtaka", "Basse", "Bassethorn",
			"Basson", "Batterie", "Batyphon", "Bayan", "Bazantar", "Bendir", "Benju", "Berimbau", "Biniou", "Birbyne", "Biva", "Bobre",
			"Bodega", "Bomba", "Bombardon", "Bombo", "Bongo", "Bourdon", "Bouzouki", "Brace", "Braci", "Bratsch", "Bugle", "Buhai", "Buisine",
			"Bulbultara", "Busine", "Bâton De Pluie", "Béchonnet", "Bangdí", "Cabassa", "Cabrette", "Caisse", "Caisse Claire",
			"Caisse Roulante", "Calebasse", "Carillon", "Carillon De Fanfare", "Carnyx", "Carémère", "Castagnettes", "Caval", "Cavaquinho",
			"Cellulophone", "Chabrette", "Chalemie", "Chalumeau", "Chapey", "Charango", "Cheipour", "Chitarrone", "Cialamella", "Cistre",
			"Cithare", "Citole", "Clairon", "Clarinette", "Clarinette Basse", "Clavecin", "Claves", "Clavicorde", "Clavinet", "Cloche",
			"Cloches De Bois", "Cloches Tubulaires", "Cloches à Poignées", "Colachon", "Concertina", "Congas", "Conque", "Contrebasse",
			"Contrebasse à Cordes", "Contrebasse à Vent", "Contrebasson", "Corne", "Corne De Brume", "Cornemuse", "Cornet à Pistons",
			"Cosmophone", "Courtaud", "Cow Antler", "Cow Bells", "Cristal Baschet", "Cromorne", "Cuatro", "Cuica", "Cumbus", "Cura", "Cymbales",
			"Cymbalum", "Darbouka", "Darbuka", "Darbuqqa", "Darvyra", "Diapason", "Didgeridoo", "Dimplito", "Djembé", "Djozé", "Doedelzak",
			"Dolcian", "Domra", "Doudouk", "Doutara", "Dulcian", "Dulcitone", "Dultzania", "Dulzaina", "Epinette", "Estive", "Fakroum",
			"Fango-fango", "Faray", "Fifre", "Flabiol", "Flabuta", "Flajol", "Flaviol", "Flexatone", "Fluitet", "Flutet", "Flûte",
			"Flûte Harmonique", "Flûte Irlandaise", "Flûte Traversière", "Flûte à Bec", "Foulé", "Foyera", "Frestel", "Fujara", "Gadoulka",
			"Galoubet", "Gambri", "Gamelan", "Ganibri", "Gankeke", "Ganza", "Gardon", "Gasbâ", "Gassaa", "Gaïda", "Geige", "Gembri", "Gemshorn",
			"Gheteh", "Gig", "Gigue", "Girine", "Gita", "Glassharmonica", "Glockenspiel", "Gnaccara", "Grelots", "Grosse Caisse", "Guedra",
			"Guenbri", "Guimbarde", "Guinbri", "Guiro", "Guitare", "Guitare Acoustique", "Guitare Basse", "Guitare Folk", "Guitare Latine",
			"Guitare Mauresque", "Guitare électrique", "Guzla", "Guzheng", "Hackbrett", "Halam", "Halam Sénégalais", "Hang", "Hangdoung",
			"Hardingfele", "Harmonica", "Harmoniflûte", "Harmonino", "Harmonium", "Harpe", "Harpu", "Hautbois", "Hautbois à Capsule",
			"Heckelphone", "Hegelung", "Hichiriki", "Hochet", "Hochet à Grelots", "Horn Bugle", "Hornpipe", "Huayllaca", "Hélicon",
			"Héliophone", "Madala", "Madiumba", "Magondi", "Magrouna", "Mainty Kely", "Malakat", "Mandira", "Mandoline", "Mandore", "Mandurria",
			"Manichordion", "Maracas", "Maravanne", "Marddala", "Marimba", "Marouvané", "Mattauphone", "Mayuri", "Mazhar", "Medylenara",
			"Megyoung", "Mellophone", "Mellotron", "Merline", "Mezoued", "Mirliton", "Mizmar", "Mochanga", "Moraharpa", "Mridang", "Mridangam",
			"Muscal", "Muselaar", "Musette", "Muxukitarra", "Mélodica", "Métronome", "Nacaire", "Nafir", "Nagara", "Nagelgeige",
			"Nagelharmonica", "Nagharats", "Nail", "Nanga", "Napura", "Nickelharfe", "Nicolo", "Nimfali", "Ninfali", "Nira", "Nixenharfe",
			"Ocarina", "Ocean Drum", "Octobasse", "Ondes Martenot", "Ongo", "Organistrum", "Orgue", "Orgue De Barbarie", "Orphica", "Orphéon",
			"Orphéoron", "Ottavino", "Oud", "Oukazasio", "Pandereta", "Pandore", "Pandura", "Pandurina", "Patola", "Pedal Steel",
			"Pennywhistle", "Percuphone", "Percussions", "Phorminx", "Piano", "Piano Droit", "Piccolo", "Psaltérion", "Pung", "Pungi",
			"Pyrophone", "Qanun", "Qarnay", "Qilaut", "Quena", "Quinterna", "Quinton", "Racle", "Rajiok", "Ravanastron", "ReacTable", "Rebec",
			"Repinique", "Rhombe", "Romouze", "Roudadar", "Rovana", "Rébana", "Régale", "Taakan", "Tablat", "Taiko", "Talain", "Tam-tam",
			"Tama", "Tamborim", "Tambour", "Tambour à Timbre", "Tambourin", "Tambûr", "Tapan", "Tarambouka", "Tarogato", "Tarole", "Tarqa",
			"Tashepoto", "Tatchoota", "Tawaya", "Tayuc", "Tbal", "Tchengue", "Tchoger", "Tchong", "Tebashoul", "Tebilats", "Tebloun", "Tebol",
			"Telharmonium", "Tenora", "Terab-enguiz", "Terpodion", "Terr", "Tet-jer", "Thar", "Thari", "Thumgo-tuapan", "Thurnerhorn", "Théorbe",
			"Thérémine", "Ti-kin", "Tien-kou", "Tilinca", "Timba", "Timbale", "Timbales", "Timple", "Tiple", "Tjé-tjé", "Tobillets", "Tohona",
			"Tombah", "Tombak", "Toumourah", "Tournebout", "Tourryi", "Tourti", "Toutsoumi", "Trawanga", "Tres", "Triangle",
			"Tritantri-vina", "Tritare", "Troccola", "Trombone", "Trombone à Coulisse", "Trombone à Pistons", "Trompe De Chasse",
			"Trompe Suisse", "Trompette D'harmonie", "Trompette De Mail Coach", "Trompette Marine", "Trompette Médiévale", "Tseng", "Tsikadraha",
			"Tsou Toung Hou-kin", "Tsou-kou", "Tsouma-koto", "Tsouzoumi", "Tuba", "Tuba Corva", "Tubilattes", "Tubri", "Tubular Bells",
			"Txalaparta", "Txanbela", "Txirula", "Txistu", "Tympanon", "Té-tchong" };
	/**
	 * Mammal names; âne starts with a lowercase accented letter, which equalsIgnoreCase does not
	 * equate with A, and Chien appears twice.
	 */
	String[] mammiferes = new String[]
	{ "Acouchi", "Addax", "Agouti", "Alactaga", "Algazelle", "âne", "Anomalure", "Antilope", "Babiroussa", "Babouin", "Baleine", "Balisaur",
			"Belette", "Béluga", "Bérardie", "Bison", "Blaireau", "Boeuf", "Bonobo", "Buffle", "Chien", "Cabassou", "Cachalot", "Capucin",
			"Caracal", "Carcajou", "Caribou", "Castor", "Céphalophe", "Cercocèbe", "Cercopithèque", "Cerf", "Chacal", "Chameau", "Chamois",
			"Chat", "Chauve-souris", "Cheval", "Chevalin", "Chèvre", "Chevreuil", "Chien", "Chimpanzé", "Chinchilla", "Chinkara", "Chirogale",
			"Choeropotame", "Chousingha", "Chozchoz", "Chungungo", "Civette", "Coati", "Cobaye", "Cochon D'Inde", "Cochon", "Colobe", "Colugo",
			"Condylure", "Coruro", "Couguar", "Coyote", "Crocidure", "Daguet", "Daim", "Damalisque", "Dasyure", "Dauphin", "Dendrolague",
			"Desman", "Diable De Tasmanie", "Dibatag", "Dromadaire", "Ecureuil", "Elan", "Eléphant", "Eléphant De Mer", "Entelle", "Epaulard",
			"Epomophore", "Eyra", "Falanouc", "Feuillard", "Fossa", "Fouine", "Fourmilier", "Furet", "Gaufre", "Gauphre", "Gayal", "Gazelle",
			"Genette", "Gerbille", "Gerboise", "Gibbon", "Girafe", "Glouton", "Gnou", "Goral", "Gorille", "Goundi", "Grison", "Grizzly",
			"Guenon", "Guépard", "Hamster", "Hérisson", "Hermine", "Hippopotame", "Hippotrague", "Hirola", "Hocheur", "Hutia", "Hyène",
			"Impala", "Indri", "Isard", "Isatis", "Jaguar", "Jaguarondi", "Jubarte", "Jutia", "Kanchil", "Kangourou", "Kinkajou", "Koala",
			"Lagotriche", "Lama", "Lamantin", "Lapin", "Lémur", "Léopard Des Mers", "Léopard", "Lépilémur", "Lérot", "Lérotin", "Lièvre",
			"Linsang", "Lion", "Lion De Mer", "Loir", "Loris", "Loup", "Loup-marsupial", "Loutre", "Lynx", "Macaque", "Macrorhine", "Magistrat",
			"Magot", "Mammouth", "Mandrill", "Mangabey", "Mangouste", "Marmotte", "Marmouset", "Marsouin", "Marte", "Martre", "Minioptère",
			"Molosse", "Mouffette", "Mouflon", "Moustac", "Mulot", "Murin", "Musaraigne", "Myrmidon", "Narval", "Nasique", "Natalide",
			"Ninguai", "Noctilion", "Nunbat", "Nyala", "Ocelot", "Octodon", "Olingo", "Once", "Ondatra", "Opossum", "Orang-outan", "Oréotrague",
			"Orque", "Otarie", "Otocyon", "Ouakari", "Ouandérou", "Ouistiti", "Ourébi", "Ours", "Paca", "Pacarana", "Pademelon", "Panda",
			"Pangolin", "Panthère", "Paresseux", "Patas", "Pécari", "Petrogale", "Phacochère", "Phalanger", "Phaner", "Phoque", "Porc",
			"Porc-épic", "Potamochère", "Potamogale", "Poudou", "Pronghorn", "Protèle", "Ptéronote", "Puma", "Putois", "Ragondin", "Rasse",
			"Rat Musqué", "Rat Taupe", "Rat", "Ratel", "Raton Laveur", "Renard", "Renne", "Rhésus", "Rhinocéros", "Rhinopithèque", "Rhinopome",
			"Rhynchocyon", "Rorqual", "Roussette", "Sagouin", "Sajou", "Saki", "Sambar", "Sanglier", "Sapajou", "Sarigue", "Sassa",
			"Semnopithèque", "Sérotine", "Serow", "Serval", "Siamang", "Siciste", "Sifaka", "Singe", "Sitatunga", "Solenodon",
			"Souris Marsupiale", "Souris", "Sousouc", "Souslik", "Spermophile", "Suricate", "Takin", "Talapoin", "Tamanoir", "Tamarau",
			"Tamarin", "Tamarin-lion", "Tamia", "Tangue", "Taphien", "Tarsier", "Tatou", "Taupe", "Taupe Dorée", "Taupe Marsupiale", "Taureau",
			"Tayra", "Télagon", "Tenrec", "Thylacine", "Tigre De Tasmanie", "Tigre", "Toupaye", "Trident", "Vache", "Vaquita", "Veau Marin",
			"Veau", "Vervet", "Vespertilion", "Vigogne", "Viscache", "Vison" };
	String[] organes = new String[]
	{ "Caecum", "Cerveau", "Clitoris", "Coeur", "Côlon", "Côtes", "Dents", "Diaphragme", "Duodénum", "Glande mammaire", "Glande thyroïde",
			"Glandes parathyroïdes", "Glandes salivaires", "Glandes surrénales", "Langue", "Larynx", "Moelle épinière", "Méninges", "Oeil",
			"Oesophage", "Oreilles", "Ovaires", "Pancréas", "Peau", "Pharynx", "Poumons", "Pénis", "Périnée", "Péritoine", "Rate", "Rectum",
			"Reins", "Testicules", "Trompe de Fallope", "Vagin", "Vertèbres", "Vessie", "Vulve", "Vésicule biliaire" };
	/**
	 * US states in their French spelling where one exists; the English form is often within marge,
	 * as california is one substitution from Californie.
	 */
	String[] etats = new String[]
	{ "Alabama", "Alaska", "Arizona", "Arkansas", "Californie", "Caroline du Nord", "Caroline du Sud", "Colorado", "Connecticut",
			"Dakota du Nord", "Dakota du Sud", "Delaware", "Idaho", "Illinois", "Indiana", "Iowa", "Kansas", "Kentucky", "Maine", "Maryland",
			"Massachusetts", "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada", "New Hampshire", "New Jersey",
			"New York", "Nouveau-Mexique", "Ohio", "Oklahoma", "Oregon", "Tennessee", "Texas", "Vermont", "Virginie", "Virginie-Occidentale",
			"Washington", "Wisconsin", "Wyoming" };
	/**
	 * Bone names, some present both singular and plural (Carpe and Carpes, Métacarpe and
	 * Métacarpes), so either form typed is zero or one edit from an entry.
	 */
	String[] os = new String[]
	{ "Acromion", "Apophyse coracoïde", "Calcanéum", "Carpe", "Carpes", "Clavicule", "Coccyx", "Coude", "Crâne", "Cubitus", "Côtes",
			"Ilion", "Ischion", "Mandibule", "Manubrium", "Manubrium sternal", "Métacarpe", "Métacarpes", "Métatarse", "Métatarses", "Phalanges",
			"Pubis", "Péroné", "Radius", "Rotule", "Sacrum", "Sternum", "Symphyse pubienne", "Tibia", "Tibia Péroné", "Vertèbres cervicales",
			"Vertèbres lombaires", "Vertèbres thoraciques", "Talus", "Calcanéus", "Naviculaire", "Cuboïde" };
	/**
	 * Surnames that answers are compared against; the array must keep the same length and order as
	 * president_fr2, since a match at index j stores president_fr2[j]. The entries de Mac Mahon
	 * and de Gaulle begin with a lowercase d.
	 */
	String[] president_fr = new String[]
	{ "Bonaparte", "Thiers", "de Mac Mahon", "Grevy", "Carnot", "Casimir-Perier", "Faure", "Loubet", "Fallieres", "Poincare", "Deschanel",
			"Doumergue", "Doumer", "Lebrun", "Auriol", "Coty", "de Gaulle", "Poher", "Pompidou", "Giscard d'Estaing", "Mitterrand", "Chirac",
			"Sarkozy", "Hollande", "Blum", "Pétain" };
	/**
	 * Full names shown as corrections, paired with president_fr by position; they are never
	 * compared with the answer itself.
	 */
	String[] president_fr2 = new String[]
	{ "Louis-Napoléon Bonaparte", "Adolphe Thiers", "Patrice de Mac Mahon", "Jules Grevy", "Sadi Carnot", "Jean Casimir-Perier", "Félix Faure",
			"Emile Loubet", "Armand Fallières", "Raymond Poincaré", "Paul Deschanel", "Gaston Doumergue", "Paul Doumer", "Albert Lebrun",
			"Vincent Auriol", "René Coty", "Charles de Gaulle", "Alain Poher", "Georges Pompidou", "Valéry Giscard d’Estaing",
			"François Mitterrand", "Jacques Chirac", "Nicolas Sarkozy", "François Hollande", "Léon Blum", "Philippe Pétain" };
	/**
	 * Surnames paired with president_eu2. Repeated surnames (Adams, Harrison, Roosevelt, Johnson,
	 * Bush) tie at distance 0 for an exact answer, and ties replace the earlier pick, so the later
	 * index wins: Adams shows John Q. Adams.
	 */
	String[] president_eu = new String[]
	{ "Washington", "Adams", "Jefferson", "Madison", "Monroe", "Adams", "Jackson", "Van Buren", "Harrison", "Tyler", "Polk", "Taylor",
			"Fillmore", "Pierce", "Buchanan", "Lincoln", "Johnson", "Grant", "Hayes", "Garfield", "Arthur", "Cleveland", "Harrison", "McKinley",
			"Roosevelt", "Taft", "Wilson", "Harding", "Coolidge", "Hoover", "Roosevelt", "Truman", "Eisenhower", "Kennedy", "Johnson", "Nixon",
			"Ford", "Carter", "Reagan", "Bush", "Clinton", "Bush", "Obama" };
	/**
	 * Full names paired by index with president_eu; both arrays hold 43 entries, which keeps every
	 * index j valid in either one.
	 */
	String[] president_eu2 = new String[]
	{ "George Washington", "John Adams", "Thomas Jefferson", "James Madison", "James Monroe", "John Q. Adams", "Andrew Jackson",
			"Martin Van Buren", "William H. Harrison", "John Tyler", "James K. Polk", "Zachary Taylor", "Millard Fillmore", "Franklin Pierce",
			"James Buchanan", "Abraham Lincoln", "Andrew Johnson", "Ulysses S. Grant", "Rutherford B. Hayes", "James A. Garfield",
			"Chester A. Arthur", "S. Grover Cleveland", "Benjamin Harrison", "William McKinley", "Theodore Roosevelt", "William H. Taft",
			"T. Woodrow Wilson", "Warren G. Harding", "J. Calvin Coolidge", "Herbert C. Hoover", "Franklin D. Roosevelt", "Harry S. Truman",
			"Dwight D. Eisenhower", "John F. Kennedy", "Lyndon B. Johnson", "Richard M. Nixon", "Gerald R. Ford", "Jimmy Carter",
			"Ronald W. Reagan", "George H. W. Bush", "Bill Clinton", "George W. Bush", "Barack Obama" };
	/**
	 * Verbs for animal cries; rows in this category link to a lowercase Wiktionary entry, not an
	 * encyclopedia article, when tapped.
	 */
	String[] cri_animal = new String[]
	{ "Babiller", "Barbarouffer", "Barrir", "Barrisser", "Barronner", "Baréter", "Bavarder", "Belotter", "Beugler", "Blatèrer", "Blatérer",
			"Boubouler", "Brailler", "Braire", "Bramer", "Brourir", "Bubuler", "Butir", "Bégueter", "Bêler", "Cacaber", "Cacarder", "Cageoler",
			"Cagnarder", "Cagnetter", "Cajacter", "Cajoler", "Cancaner", "Caqueter", "Caracouler", "Carcailler", "Chanter", "Chevroter",
			"Chicoter", "Chuinter", "Clabauder", "Clapir", "Claqueter", "Clatir", "Cloquer", "Clousser", "Coasser", "Cocailler", "Cocarder",
			"Coclorer", "Codèquer", "Concourèger", "Coqueliner", "Coqueriquer", "Corailler", "Corbiner", "Coucasser", "Coucouanner", "Couine",
			"Couiner", "Courcailler", "Crailler", "Craquer", "Craqueter", "Craquèter", "Criailler", "Crier", "Croailler", "Croasser",
			"Crouler", "Croûter", "Crételler", "Gajoler", "Gazouiller", "Glapir", "Glatir", "Glotorrer", "Glottorer", "Glougloter",
			"Glouglouter", "Glousser", "Grailler", "Grincer", "Gringoter", "Gringotter", "Grisoller", "Grogner", "Grommeler", "Gronder",
			"Grouiner", "Gémir", "Hennir", "Hioquer", "Huer", "Huir", "Hululer", "Hurler", "Hôler", "Jaboter", "Jacasser", "Japper", "Jargonner",
			"Jaser", "Margauder", "Margoter", "Margotter", "Meugler", "Miauler", "Mugir", "Peupleuter", "Piailler", "Pialer", "Piauler",
			"Piauter", "Picasser", "Pirouiter", "Pisoter", "Pituiter", "Pleurer", "Pupuler", "Puputer", "Pépier", "Railler", "Raire",
			"Ramager", "Rauquer", "Renâcler", "Ricaner", "Ronronner", "Rossignoler", "Roucouler", "Rugir", "Réer", "Tirailler", "Tirelier",
			"Tirelirer", "Titiner", "Triduler", "Triller", "Trisser", "Trompeter", "Trompetter", "Truffler", "Truissoter", "Turluter",
			"Turlutter", "Tutuber" };
	/**
	 * Language names; multi-word entries such as Sotho du Nord are compared as whole strings, so
	 * typing only Sotho matches the single-word entry exactly.
	 */
	String[] langues = new String[]
	{ "Afrikaans", "Albanais", "Allemand", "Amharique", "Anglais", "Anguar", "Arabe", "Araona", "Arménien", "Aymara", "Azéri", "Basque",
			"Baure", "Bengalî", "Bichelamar", "Birman", "Biélorusse", "Bulgare", "Bésiro", "Canichana", "Cantonais", "Carolinien", "Catalan",
			"Cavineña", "Cayubaba", "Chamorro", "Chichewa", "Chimane", "Chinois", "Chácobo", "Cinghalais", "Coréen", "Croate", "Créole",
			"Créole de Guinée-Bissau", "Créole haïtien", "Créole seychellois", "Danois", "Divehi", "Dzongkha", "Ese 'Ejja", "Espagnol",
			"Estonien", "Fidjien", "Filipino", "Finnois", "Français", "Galicien", "Gallois", "Gilbertin", "Grec", "Guarani", "Guarasu’we",
			"Guarayu", "Géorgien", "Hatohabei", "Hawaïen", "Hindi", "Hindoustani", "Hiri Motu", "Hongrois", "Hébreu", "Iban", "Indonésien",
			"Inuktitut", "Irlandais", "Islandais", "Italien", "Itonama", "Kallawaya", "Kazakh", "Khmer", "Kichwa", "Kirghiz", "Kirundi",
			"Kiswahili", "Ladin", "Langue des signes", "Langue des signes néo-zélandaise", "Lao", "Latin", "Leko", "Letton", "Limbourgeois",
			"Lituanien", "Luxembourgeois", "Machineri", "Macédonien", "Malais", "Malgache", "Maltais", "Mannois", "Maori",
			"Maori des Îles Cook", "Maropa", "Marshallais", "Mirandais", "Mojeño", "Mojeño-Ignaciano", "Mojeño-Trinitario", "Mongol",
			"Monténégrin", "Moré", "Mosetén", "Movima", "Nauruan", "Ndébélé", "Norvégien", "Néerlandais", "Népalais", "Occitan-Aranais", "Ourdou",
			"Ouzbek", "Ouïghour", "Pacahuara", "Pachto", "Paluan", "Persan", "Polonais", "Portugais", "Puquina", "Romanche", "Roumain", "Russe",
			"Ruthène", "Samoan", "Sango", "Sarde", "Serbe", "Sesotho", "Shikomor", "Shona", "Shuar", "Sindebele", "Sirionó", "Slovaque",
			"Slovène", "Somali", "Sorabe", "Sotho", "Sotho du Nord", "Sotho du Sud", "Suédois", "Swati", "Tacana", "Tadjik", "Tamazight",
			"Tamoul", "Tapiete", "Tchèque", "Thaï", "Tibétain", "Tigrinya", "Tok Pisin", "Tonguien", "Toromona", "Tsonga", "Tswana", "Turc",
			"Turkmène", "Tuvaluan", "Tétoum" };
	/**
	 * Currency names with and without a country adjective; Dollar américain appears six times and
	 * Dollar australien four times, which weights them in the random fallback for D.
	 */
	String[] monnaies = new String[]
	{ "Afghani", "Ariary", "Ariary malgache", "Baht", "Balboa", "Balboa panaméen", "Birr", "Birr éthiopien", "Boliviano", "Boliviano bolivien",
			"Bolívar", "Bolívar vénézuélien", "Cedi", "Colon", "Colon costaricien", "Couronne", "Couronne danois", "Couronne islandaise",
			"Couronne norvégienne", "Couronne suédoise", "Couronne tchèque", "Córdoba", "Córdoba nicaraguayen", "Dalasi", "Dalasi gambien",
			"Denar", "Dinar", "Dinar Algérien", "Dinar bahreïni", "Dinar irakien", "Dinar jordanien", "Dinar koweïtien", "Dinar libyen",
			"Dinar serbe", "Dinar tunisien", "Dirham", "Dirham des Émirats arabes unis", "Dirham marocain", "Dirham émirati", "Dobra",
			"Dobra santoméen", "Dollar", "Dollar américain", "Dollar américain", "Dollar américain", "Dollar américain", "Dollar américain",
			"Dollar américain", "Dollar australien", "Dollar australien", "Dollar australien", "Dollar australien", "Dollar bahaméen",
			"Dollar barbadien", "Dollar bélizien", "Dollar canadien", "Dollar de Brunei", "Dollar de Fidji", "Dollar de Singapour",
			"Dollar de Surinam", "Dollar des Caraïbes orientales", "Dollar des Caraïbes orientales", "Dollar des îles Salomon",
			"Dollar du Zimbabwe", "Dollar est-caribéen", "Dollar guyanien", "Dollar jamaïcain", "Dollar libérien", "Dollar namibien",
			"Dollar néo-zélandais", "Dollar trinidadien", "Dong", "Dram", "Escudo", "Escudo cap-verdien", "Euro", "Forint", "Forint hongrois",
			"Franc CFA", "Franc burundais", "Franc comorien", "Franc congolais", "Franc de Djibouti", "Franc guinéen", "Franc rwandais",
			"Franc suisse", "Gourde", "Gourde haïtienne", "Guaraní", "Guaraní paraguayen", "Kina", "Kip", "Króna", "Kuna", "Kwacha",
			"Kwacha malawien", "Kwacha zambien", "Kwanza", "Kwanza angolais", "Kyat", "Lari", "Lats letton", "Lek", "Lek albanais", "Lempira",
			"Lempira hondurien", "Leone", "Leone sierra-léonais", "Leu", "Leu moldave", "Leu roumain", "Lev", "Lev bulgare", "Lilangeni",
			"Lilangeni swazilandais", "Lira", "Lire", "Litas", "Livre", "Livre libanaise", "Livre soudanaise", "Livre sterling",
			"Livre sud-soudanaise", "Livre syrienne", "Livre turque", "Livre égyptienne", "Loti", "Loti lesothan", "Manat",
			"Manat azerbaïdjanais", "Manat turkmène", "Marka", "Metical", "Metical mozambicain", "Naira", "Naira nigérian", "Nakfa",
			"Nakfa érythréen", "Ngultrum", "Nouveau dollar de Taïwan", "Nu", "Nuevo sol", "Nuevo sol péruvien", "Pa'anga", "Peso",
			"Peso argentin", "Peso chilien", "Peso colombien", "Peso cubain", "Peso dominicain", "Peso mexicain", "Peso philippin",
			"Peso uruguayen", "Pula", "Pula botswanais", "Rand", "Rand sud-africain", "Rial", "Rial iranien", "Rial omanais",
			"Rial yéménite", "Riel", "Ringgit", "Riyal", "Riyal qatari", "Riyal saoudien", "Rouble", "Rouble", "Rouble biélorusse",
			"Rouble russe", "Roupie", "Roupie indienne", "Roupie indonésienne", "Roupie maldivienne", "Roupie mauricienne", "Roupie népalaise",
			"Roupie pakistanaise", "Roupie seychelloise", "Rufiyaa", "Réal", "Réal brésilien", "Shekel", "Shilling", "Shilling kényan",
			"Shilling ougandais", "Shilling somalien", "Shilling tanzanien", "Som", "Somoni", "Sum", "Taka", "Tala", "Tenge", "Tugrik" };
	/**
	 * Colour names written without accents (Cafe, Ebene, Ecarlate), so an accented answer costs
	 * one edit per accent against them.
	 */
	String[] couleurs = new String[]
	{ "Abricot", "Absinthe", "Acajou", "Acier", "Amande", "Ambre", "Ardoise", "Argent", "Azur", "Banane", "Beige", "Beurre", "Blanc",
			"Bleu", "Blond", "Brun", "Cacao", "Cafe", "Cannelle", "Caoutchouc", "Cedre", "Ciel", "Craie", "Cramoisi", "Cuivre", "Cyan", "Ebene",
			"Ecarlate", "Epinard", "Fer", "Feu", "Flamme", "Fluo", "Fraise", "Framboise", "Froment", "Fuchsia", "Fusain", "Grenadine", "Gris",
			"Jacinthe", "Jaunatre", "Jaune", "Jonquille", "Lacte", "Lait", "Laiteuse", "Liege", "Lilas", "Magenta", "Marron", "Mauve", "Menthe",
			"Moutarde", "Nacree", "Neige", "Noir", "Noiratre", "Noisette", "Noyer", "Nuage", "Nuit", "Ocean", "Olive", "Ombre", "Orange",
			"Pistache", "Pourpre", "Raisin", "Rose", "Rouge", "Rougeatre", "Roux", "Vert", "Violet" };
	/**
	 * Job names, also mostly unaccented; the list stops at Toiletteur, so no entry starts with a
	 * letter after T.
	 */
	String[] metiers = new String[]
	{ "Accessoiriste", "Accompagnateur", "Accordeoniste", "Acheteur", "Acrobate", "Acteur", "Actuaire", "Acuponcteur", "Adjudicateur",
			"Administrateur", "Aeronaute", "Affreteur", "Agriculteur", "Agronome", "Aiguilleur", "Allergologiste", "Ambassadeur", "Ambulancier",
			"Anesthesiste", "Animateur", "Annonceur", "Antiquaires", "Archeologue", "Assistant", "Astrophysicien", "Auteur", "Automaticien",
			"Aventurier", "Avocat", "Avocate", "Bagagiste", "Baliseur", "Baliseurs", "Banquier", "Barbier", "Basketteur", "Batteur",
			"Bibliographe", "Bijoutier", "Bouquiniste", "Boxeur", "Brocanteur", "Bucheron", "Buraliste", "Cabinier", "Cableur", "Cadreur",
			"Caissier", "Canalisateur", "Cardiologue", "Caristes", "Carreleur", "Cartographe", "Cascadeur", "Catcheur", "Caviste", "Charcutier",
			"Chirurgien", "Cimentier", "Cineaste", "Clarinettiste", "Clinicien", "Coffreur", "Commercial", "Concierge", "Convoyeur",
			"Coordinateur", "Cosmologue", "Coursier", "Danseur", "Demolisseur", "Dentiste", "Depanneur", "Designer", "Dessinateur", "Developpeur",
			"Dieteticien", "Diplomate", "Directeur", "Douanier", "Droguiste", "Ebarbeur", "Eboueur", "Eclairagiste", "Economiste", "Ecrivain",
			"Editorialiste", "Egoutier", "Electricien", "Eleveur", "Enqueteur", "Enseignant", "Entrepreneur", "Epicier", "Equilibriste",
			"Espion", "Essayiste", "Estheticien", "Etalagiste", "Ethnologue", "Expert", "Facteur", "Fermier", "Ferrailleur", "Floriculteurs",
			"Fonctionnaire", "Footballeur", "Formateur", "Funambule", "Garagiste", "Genealogiste", "Geologue", "Geometre", "Geophysicien",
			"Golfeur", "Grossiste", "Grutier", "Guitariste", "Gymnaste", "Gymnastes", "Gynecologue", "Habilleur", "Harmoniste", "Hotelier",
			"Huissier", "Humoriste", "Hydrotherapeute", "Hypnologue", "Illusionniste", "Imageur", "Imitateur", "Impresario", "Imprimeur",
			"Industriel", "Infographiste", "Informaticien", "Ingenieur", "Instituteur", "Interprete", "Jardinier", "Jockey", "Jongleur",
			"Journaliste", "Juge", "Juriste", "Laborantin", "Legionnaire", "Legiste", "Lexicographe", "Libraire", "Logisticien", "Loueur",
			"Lustreur", "Lutteur", "Machiniste", "Macon", "Magasinier", "Magicien", "Magistrat", "Manipulateur", "Maraicher", "Marchand",
			"Marionnettiste", "Marketeur", "Maroquinier", "Masseur", "Mathematicien", "Mecanicien", "Mecanicienne", "Mediateur", "Menuisier",
			"Meteorologiste", "Militaire", "Modele", "Nageur", "Naturaliste", "Negociant", "Nettoyeur", "Neurochirurgien", "Neurologue",
			"Neuropsychiatre", "Notaire", "Nourrice", "Nurses", "Obstetricien", "Odontologiste", "Oenologue", "Officier", "Oncologiste",
			"Oncologue", "Operateur", "Ophtalmologiste", "Opticien", "Orfevre", "Orthodontiste", "Osteopathe", "Outilleur", "Ouvrier",
			"Paleontologue", "Parachutiste", "Parolier", "Pasteur", "Patissier", "Paysagiste", "Pecheur", "Pedopsychiatre", "Pharmacien",
			"Photographe", "Pianiste", "Pilote", "Plaquiste", "Plasticien", "Policier", "Postier", "President", "Procureur", "Rabbin",
			"Radiologue", "Realisateur", "Receptionniste", "Recruteur", "Redacteur", "Regisseur", "Reporter", "Reserviste", "Responsable",
			"Retoucheur", "Rhumatologue", "Roboticien", "Routier", "Rugbyman", "Sapeur", "Sauveteur", "Saxophoniste", "Scenographe",
			"Secretaire", "Serveur", "Sexologue", "Sherif", "Sherpa", "Sociologue", "Sommelier", "Soudeur", "Standardiste", "Statisticien",
			"Stripteaseur", "Superviseur", "Superviseurs", "Tanneur", "Tatoueur", "Taxidermiste", "Taximan", "Technicien", "Teinturier",
			"Teleconseiller", "Testeur", "Thermicien", "Toiletteur" };
	/**
	 * Twenty-eight tools whose first letters are only A, C, F, P, S and T.
	 */
	String[] outils = new String[]
	{ "Affuteur", "Aiguisoir", "Aleseur", "Cisaille", "Ciseau", "Cloueuse", "Couteau", "Cutter", "Faucille", "Foreuse", "Fourche",
			"Fraiseuse", "Peigne", "Perceuse", "Perforateur", "Pioche", "Pistolet", "Ponceuse", "Pulverisateur", "Scie", "Secateur", "Seringues",
			"Soudeuse", "Stylet", "Taloche", "Taraud", "Tondeuse", "Tournevis" };
	/**
	 * Sport names, unaccented, ending at Trampoline; Kayak sits one edit from both Kayac and
	 * Kayaks.
	 */
	String[] sports = new String[]
	{ "Accrobranche", "Aerobic", "Aikido", "Alpinisme", "Apnee", "Aquagym", "Arbalete", "Athletisme", "Automobile", "Aviation", "Aviron",
			"Badminton", "Baseball", "Basket", "Basketball", "Billard", "Bobsleigh", "Bowling", "Boxe", "Bridge", "Canoe", "Canyoning",
			"Capoeira", "Catch", "Claquettes", "Course", "Cricket", "Cross", "Culturisme", "Curling", "Cyclisme", "Cyclocross", "Cyclotourisme",
			"Danse", "Decathlon", "Deltaplane", "Descente", "Dragster", "Echasse", "Echecs", "Endurance", "Equitation", "Escalade", "Escrime",
			"Fitness", "Flechettes", "Foot", "Football", "Footing", "Freeride", "Frisbee", "Galop", "Golf", "Grimpe", "Gymnastique",
			"Halterophilie", "Handball", "Handisport", "Handisports", "Hippisme", "Hockey", "Javelot", "Jogging", "Joute", "Judo", "Jujitsu",
			"Jumping", "Karate", "Karting", "Kayac", "Kayak", "Kayaks", "Kitesurf", "Kyudo", "Majorettes", "Marathon", "Marche", "Marteau",
			"Minigolf", "Monoski", "Motocyclisme", "Motoneige", "Multicoque", "Musculation", "Paintball", "Parachutisme", "Parapente",
			"Patinage", "Pentathlon", "Perche", "Petanque", "Pirogue", "Plongee", "Poids", "Polo", "Rafting", "Rallye", "Randonnee", "Roller",
			"Rugby", "Rumba", "Salsa", "Samba", "Saut", "Savate", "Skate", "Skateboard", "Ski", "Sprint", "Squash", "Surf", "Taekwondo",
			"Tambourin", "Tennis", "Traineau", "Trampoline" };
	/**
	 * Means of transport, unaccented and in alphabetical order through Transpalette.
	 */
	String[] transports = new String[]
	{ "Aeroglisseur", "Aeronef", "Aeroplane", "Auto", "Autobus", "Autocar", "Automobile", "Avion", "Bac", "Barque", "Bateau", "Bicyclette",
			"Bobsleigh", "Bolide", "Brouette", "Camion", "Camionnette", "Car", "Caravane", "Carriole", "Carrosse", "Cycle", "Cyclo",
			"Cyclomoteur", "Depanneuse", "Diligence", "Dirigeable", "Ferry", "Fourgon", "Fourgonnette", "Fregate", "Fusee", "Helicoptere",
			"Hydravion", "Limousine", "Locomotive", "Metro", "Mobilhome", "Mobylette", "Monocoque", "Montgolfiere", "Moto", "Motocycle",
			"Motocyclette", "Navette", "Navire", "Pagode", "Peniche", "Pirogue", "Pirogues", "Planeur", "Remorque", "Roulotte", "Routiere",
			"Scooter", "Skate", "Ski", "Snowboard", "Tandem", "Taxi", "Telesiege", "Tracteur", "Train", "Transpalette" };
	/**
	 * One category name per row, replaced in onCreate by the list from the Intent; its size sets
	 * how many rows are built, so the other two lists need at least as many elements.
	 */
	ArrayList<String> bad_words_categorie = new ArrayList<String>();
	/**
	 * Player answers in the same order; the exact text Pas de réponse marks a skipped answer and
	 * sends that row straight to the random fallback.
	 */
	ArrayList<String> bad_words = new ArrayList<String>();
	/**
	 * The round letter for each row, held as a String; every candidate entry must begin with it.
	 */
	ArrayList<String> bad_words_letter = new ArrayList<String>();
	/**
	 * Scratch list for the random fallback: filled with one row's candidates, drawn from, then
	 * cleared, so it is empty again before the next row.
	 */
	ArrayList<String> temporary_array = new ArrayList<String>();
	/**
	 * Largest edit distance at which a typed answer is still taken as a known word; 4 is wide, so
	 * with short lists several entries can fall within it, and the closest one wins.
	 */
	int marge = 4;
	/**
	 * Distance of the closest entry found so far in the row; a later entry replaces it only when
	 * it is as close or closer, so an answer that is a listed word keeps that word.
	 */
	int best_difference = marge;
	/**
	 * Stays true until an entry within the allowed distance is found for the current row; the
	 * fallback runs while it is still true. It is set back to true after every row, so one row's
	 * match cannot suppress the next row's fallback.
	 */
	boolean no_answer = true;

	/**
	 * Builds the whole screen in one pass: theme, back button, one correction row per answer, then
	 * the adapter and the tap handler. All matching runs here, before the list is shown.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.correction);

		// Both anonymous listeners below capture this local, so it must stay effectively final.
		Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		layout = findViewById(R.id.backLayout);
		title = findViewById(R.id.title);
		backButton = findViewById(R.id.btnBack);
		listView = findViewById(R.id.list);
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		bool_sound = settings.getBoolean("sound", false);
		bool_vibrate = settings.getBoolean("vibrate", false);
		back_choice = settings.getInt("choice", 2);

		// Theme 1 sets black text and dividers on the paper background; any other value sets white
		// on slate. The same test later picks the row layout, so the two choices must stay in
		// step.
		if (back_choice == 1)
		{
			layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_paper));
			title.setTextColor(Color.BLACK);
			backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_p));
			// The height is set after the divider because setDivider takes its height from the
			// drawable, which a ColorDrawable does not supply.
			listView.setDivider(new ColorDrawable(getResources().getColor(R.color.black)));
			listView.setDividerHeight(1);
		}
		else
		{
			layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_slate));
			title.setTextColor(Color.WHITE);
			backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_a));
			listView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
			listView.setDividerHeight(1);
		}

		// Loaded from the app's assets each time the screen is created and applied only to the
		// title.
		Typeface font_title = Typeface.createFromAsset(getAssets(), "font_title.otf");
		title.setTypeface(font_title);

		// Si le joueur appuie sur le bouton retour...
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The buzz happens only if the vibrate preference was on when the screen opened.
				if (bool_vibrate == true) vibe.vibrate(50);
				Animation anim = new AlphaAnimation(0.0f, 1.0f);
				anim.setDuration(500); // duration - half a second
				backButton.startAnimation(anim);
				// finish() is called right after the animation starts and does not wait for it to
				// end.
				finish();
			}
		});

		// On récupère les différents ArrayList contenant les données...
		bad_words_categorie = getIntent().getExtras().getStringArrayList("liste categories");
		// The keys contain spaces and accented characters and must match the sender's keys
		// exactly; a missing key gives null here, which the row loop cannot handle.
		bad_words = getIntent().getExtras().getStringArrayList("liste réponses");
		bad_words_letter = getIntent().getExtras().getStringArrayList("liste lettres");

		myRandomL = new Random();

		// One map per row, keyed by the column names the adapter binds; the list order is the
		// display order.
		ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map;

		// Index i reads all three input lists, so they must be parallel: the answer and letter at
		// i belong to the category at i.
		for (int i = 0; i < bad_words_categorie.size(); i++)
		{

			map = new HashMap<String, String>();
			map.put("categorie", bad_words_categorie.get(i));
			map.put("reponse", bad_words.get(i));
			map.put("lettre", bad_words_letter.get(i));
			// corrigé starts as the round letter and is replaced by a matched or random entry; it
			// keeps the letter only when the category text matches none of the blocks below.
			map.put("corrigé", bad_words_letter.get(i));

			// Categories are compared with exact, case-sensitive equals, and each name differs, so
			// at most one block runs per row. Every block follows this same two-step pattern with
			// its own list: a fuzzy search, then a random fallback.
			if (bad_words_categorie.get(i).equals("Département Français"))
			{
				// The fuzzy search is skipped for the no-answer marker, which leaves no_answer
				// true so the fallback takes over.
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < departements.length; j++)
					{
						// The distance is computed for every entry before the letter test, so the
						// cost grows with the list length. Lowercasing both sides removes case
						// from the count, but accents remain: ardeche against ardèche is one
						// substitution, distance 1, so Ardèche is kept unless a later A entry is
						// also within 1.
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), departements[j].toLowerCase());
						// The entry's first character turned into a String, so it can be compared
						// with the letter String ignoring case.
						String letter = "" + departements[j].charAt(0);
						// An entry counts only if it starts with the round's letter
						// (case-insensitive) and lies within marge edits. The loop does not stop
						// at the first hit; a later entry replaces an earlier one only when it is
						// as close or closer, so the closest one is kept.
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", departements[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				// Runs for a skipped answer, or when no entry with the letter lay within the
				// allowed distance; the correction column then shows a random valid entry, while
				// the player's own word stays in the answer column.
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < departements.length; j++)
					{
						// startsWith is case-sensitive, unlike the ignore-case letter test above,
						// so only entries whose first character matches the letter's case exactly
						// are collected; a duplicated entry is collected once per occurrence.
						if (departements[j].startsWith(bad_words_letter.get(i))) temporary_array.add(departements[j]);
					}
					// Random.nextInt needs a positive bound and throws IllegalArgumentException
					// when nothing was collected; with n candidates it returns 0 to n-1 with equal
					// chance.
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					// Cleared at once so the next row starts from an empty candidate list.
					temporary_array.clear();
				}
			}

			// A region name missing its last letter, such as bretagn, is one deletion from
			// Bretagne and is corrected to it, since no later B region can tie.
			if (bad_words_categorie.get(i).equals("Région Française"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < regions.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), regions[j].toLowerCase());
						String letter = "" + regions[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", regions[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < regions.length; j++)
					{
						if (regions[j].startsWith(bad_words_letter.get(i))) temporary_array.add(regions[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// A round on L can only show Lion, in either step; for S the fallback draws among
			// Sagittaire, Scorpion and Serpentaire.
			if (bad_words_categorie.get(i).equals("Signe du Zodiaque"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < signes_zodiaque.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), signes_zodiaque[j].toLowerCase());
						String letter = "" + signes_zodiaque[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", signes_zodiaque[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < signes_zodiaque.length; j++)
					{
						if (signes_zodiaque[j].startsWith(bad_words_letter.get(i))) temporary_array.add(signes_zodiaque[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Lowercased, bresil is one substitution from brésil, so Brésil is kept unless a later
			// B entry is also within one edit.
			if (bad_words_categorie.get(i).equals("Pays"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < pays.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), pays[j].toLowerCase());
						String letter = "" + pays[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", pays[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < pays.length; j++)
					{
						if (pays[j].startsWith(bad_words_letter.get(i))) temporary_array.add(pays[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Some names such as Koweït, Monaco and Luxembourg are in both this list and pays;
			// each block searches only its own list, so the same word is accepted under either
			// category.
			if (bad_words_categorie.get(i).equals("Capitale"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < capitales.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), capitales[j].toLowerCase());
						String letter = "" + capitales[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", capitales[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < capitales.length; j++)
					{
						if (capitales[j].startsWith(bad_words_letter.get(i))) temporary_array.add(capitales[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// With eight short names, a near miss such as venu, one insertion from venus, is
			// corrected to Venus.
			if (bad_words_categorie.get(i).equals("Planète"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < planetes.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), planetes[j].toLowerCase());
						String letter = "" + planetes[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", planetes[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < planetes.length; j++)
					{
						if (planetes[j].startsWith(bad_words_letter.get(i))) temporary_array.add(planetes[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// The cap counts edits, not a share of the length, so with short maker names a fairly
			// different word can still fall within 4 edits and be shown as the correction.
			if (bad_words_categorie.get(i).equals("Constructeur automobile"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < marqv.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), marqv[j].toLowerCase());
						String letter = "" + marqv[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", marqv[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < marqv.length; j++)
					{
						if (marqv[j].startsWith(bad_words_letter.get(i))) temporary_array.add(marqv[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Fruits and vegetables are searched in one pass over the shared list, so a vegetable
			// answer is accepted in this category exactly like a fruit.
			if (bad_words_categorie.get(i).equals("Fruit/Légume"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < fruits_legumes.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), fruits_legumes[j].toLowerCase());
						String letter = "" + fruits_legumes[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", fruits_legumes[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < fruits_legumes.length; j++)
					{
						if (fruits_legumes[j].startsWith(bad_words_letter.get(i))) temporary_array.add(fruits_legumes[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Many instruments come in close variants (Darbouka, Darbuka, Darbuqqa); a spelling at
			// the same distance from two of them shows the one later in the list.
			if (bad_words_categorie.get(i).equals("Instrument de musique"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < instruments_musique.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), instruments_musique[j].toLowerCase());
						String letter = "" + instruments_musique[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", instruments_musique[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < instruments_musique.length; j++)
					{
						if (instruments_musique[j].startsWith(bad_words_letter.get(i))) temporary_array.add(instruments_musique[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Answering Chien gives distance 0 to both Chien entries; the tie rule keeps the
			// second, which shows the same text.
			if (bad_words_categorie.get(i).equals("Mammifère"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < mammiferes.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), mammiferes[j].toLowerCase());
						String letter = "" + mammiferes[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", mammiferes[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{

					for (int j = 0; j < mammiferes.length; j++)
					{
						if (mammiferes[j].startsWith(bad_words_letter.get(i))) temporary_array.add(mammiferes[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Shared prefixes can mislead: the answer New under N is 4 edits from Nevada, three
			// insertions plus w to v, but 5 insertions from New York. Nevada is therefore kept as
			// the correction.
			if (bad_words_categorie.get(i).equals("Etat des Etats-unis"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{

					for (int j = 0; j < etats.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), etats[j].toLowerCase());
						String letter = "" + etats[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", etats[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < etats.length; j++)
					{
						if (etats[j].startsWith(bad_words_letter.get(i))) temporary_array.add(etats[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Entries with spaces are compared including the space: tibia is 0 from Tibia and 7
			// from Tibia Péroné, so Tibia is kept.
			if (bad_words_categorie.get(i).equals("Os du corps humain"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < os.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), os[j].toLowerCase());
						String letter = "" + os[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", os[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < os.length; j++)
					{
						if (os[j].startsWith(bad_words_letter.get(i))) temporary_array.add(os[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// The distance is taken against the surname array, but the full name from the parallel
			// array is stored, so Coty shows René Coty. The two lowercase d entries pass the
			// ignore-case test for D, but the fallback's startsWith collects them only for a
			// lowercase d.
			if (bad_words_categorie.get(i).equals("Président Français"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < president_fr.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), president_fr[j].toLowerCase());
						String letter = "" + president_fr[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							// Index j is shared with president_fr2, so both arrays must keep an
							// identical order.
							map.put("corrigé", president_fr2[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < president_fr.length; j++)
					{
						// Candidates are chosen by surname, but the full name is what gets
						// collected and shown.
						if (president_fr[j].startsWith(bad_words_letter.get(i))) temporary_array.add(president_fr2[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Answering Bush matches both Bush entries at distance 0; because ties replace, the
			// later one, George W. Bush, is stored.
			if (bad_words_categorie.get(i).equals("Président des Etats-unis"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < president_eu.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), president_eu[j].toLowerCase());
						String letter = "" + president_eu[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							// As with the French list, the surname is compared and president_eu2
							// at the same index is stored.
							map.put("corrigé", president_eu2[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < president_eu.length; j++)
					{
						if (president_eu[j].startsWith(bad_words_letter.get(i))) temporary_array.add(president_eu2[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Variants such as Blatèrer and Blatérer are both one edit from an unaccented
			// blaterer; the tie rule then shows Blatérer, which comes later in the list.
			if (bad_words_categorie.get(i).equals("Verbe de cri d'animal"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < cri_animal.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), cri_animal[j].toLowerCase());
						String letter = "" + cri_animal[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", cri_animal[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < cri_animal.length; j++)
					{
						if (cri_animal[j].startsWith(bad_words_letter.get(i))) temporary_array.add(cri_animal[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Francais is one substitution (c for ç) from Français and is corrected to it, since
			// no later F entry is within one edit.
			if (bad_words_categorie.get(i).equals("Langue officielle"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < langues.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), langues[j].toLowerCase());
						String letter = "" + langues[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", langues[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < langues.length; j++)
					{
						if (langues[j].startsWith(bad_words_letter.get(i))) temporary_array.add(langues[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Answering euro under E gives distance 0 to Euro, and as the last E entry nothing can
			// replace it afterwards.
			if (bad_words_categorie.get(i).equals("Monnaie en circulation"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < monnaies.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), monnaies[j].toLowerCase());
						String letter = "" + monnaies[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", monnaies[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < monnaies.length; j++)
					{
						if (monnaies[j].startsWith(bad_words_letter.get(i))) temporary_array.add(monnaies[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// The running minimum at work: for jaune under J, Jacinthe is taken at 4, replaced by
			// Jaunatre at 3, then by Jaune at 0, and Jaune is shown.
			if (bad_words_categorie.get(i).equals("Couleur"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < couleurs.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), couleurs[j].toLowerCase());
						String letter = "" + couleurs[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", couleurs[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < couleurs.length; j++)
					{
						if (couleurs[j].startsWith(bad_words_letter.get(i))) temporary_array.add(couleurs[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Gendered or plural pairs sit close together (Avocat and Avocate are 1 edit apart,
			// Mecanicien and Mecanicienne are 2 apart); an exact Avocat stays Avocat because the
			// later Avocate is at 1, not 0.
			if (bad_words_categorie.get(i).equals("Métier"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < metiers.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), metiers[j].toLowerCase());
						String letter = "" + metiers[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", metiers[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < metiers.length; j++)
					{
						if (metiers[j].startsWith(bad_words_letter.get(i))) temporary_array.add(metiers[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Close tool names are told apart by distance: ciseaux is one deletion from Ciseau and
			// further from Cisaille, so Ciseau is kept.
			if (bad_words_categorie.get(i).equals("Outil"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < outils.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), outils[j].toLowerCase());
						String letter = "" + outils[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", outils[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < outils.length; j++)
					{
						if (outils[j].startsWith(bad_words_letter.get(i))) temporary_array.add(outils[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// basket is 0 from Basket and 4 from Basketball; the later entry would need a distance
			// of 0 or less to replace it, so Basket is kept. Foot and Football behave the same
			// way.
			if (bad_words_categorie.get(i).equals("Sport"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < sports.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), sports[j].toLowerCase());
						String letter = "" + sports[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", sports[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < sports.length; j++)
					{
						if (sports[j].startsWith(bad_words_letter.get(i))) temporary_array.add(sports[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// moto keeps Moto because the later Motocycle and Motocyclette are 5 and 8 insertions
			// away, beyond the cap.
			if (bad_words_categorie.get(i).equals("Moyen de transport"))
			{
				if (!(bad_words.get(i).equals("Pas de réponse")))
				{
					for (int j = 0; j < transports.length; j++)
					{
						int difference = getLevenshteinDistance(bad_words.get(i).toLowerCase(), transports[j].toLowerCase());
						String letter = "" + transports[j].charAt(0);
						if (letter.equalsIgnoreCase(bad_words_letter.get(i)) && difference <= best_difference)
						{
							map.put("corrigé", transports[j]);
							no_answer = false;
							best_difference = difference;
						}
					}
				}
				if (bad_words.get(i).equals("Pas de réponse") || no_answer)
				{
					for (int j = 0; j < transports.length; j++)
					{
						if (transports[j].startsWith(bad_words_letter.get(i))) temporary_array.add(transports[j]);
					}
					nbr_alea = myRandomL.nextInt(temporary_array.size());
					map.put("corrigé", temporary_array.get(nbr_alea));
					temporary_array.clear();
				}
			}

			// Both trackers are reset here, after every category block, so the next row starts
			// with no match and the full allowance of marge edits.
			no_answer = true;
			best_difference = marge;

			// The map is added even when no block matched its category; it then shows the round
			// letter as its correction.
			listItem.add(map);
		}
		SimpleAdapter adapter;
		// The same theme test picks the row layout. The key array and the view-id array are paired
		// by position, so corrigé lands in R.id.corrige.
		if (back_choice == 1)
		{
			adapter = new SimpleAdapter(this.getBaseContext(), listItem, R.layout.affichageitem_p, new String[]
			{ "lettre", "categorie", "reponse", "corrigé" }, new int[]
			{ R.id.lettre, R.id.categorie, R.id.reponse, R.id.corrige });
		}
		else
		{
			adapter = new SimpleAdapter(this.getBaseContext(), listItem, R.layout.affichageitem_a, new String[]
			{ "lettre", "categorie", "reponse", "corrigé" }, new int[]
			{ R.id.lettre, R.id.categorie, R.id.reponse, R.id.corrige });
		}
		listView.setAdapter(adapter);

		// A tap opens a confirmation dialog: declining only closes it, and accepting hands a web
		// URL to whatever activity handles ACTION_VIEW.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if (bool_vibrate == true) vibe.vibrate(50);
				// The adapter returns the same HashMap that was put in listItem, so this cast
				// matches what was stored.
				HashMap<String, String> map = (HashMap<String, String>) listView.getItemAtPosition(position);
				// Assigned exactly once in each branch, so it is effectively final and the button
				// listener can capture it.
				String url;

				// Animal-cry verbs go to a lowercase Wiktionary entry; everything else goes to an
				// encyclopedia article named exactly like the correction, appended to the base
				// address as is.
				if (map.get("categorie").equals("Verbe de cri d'animal"))
					url = "http://fr.m.wiktionary.org/wiki/" + map.get("corrigé").toLowerCase();
				else
					url = "http://fr.wikipedia.org/wiki/" + map.get("corrigé");

				AlertDialog.Builder adb = new AlertDialog.Builder(Correction.this);
				adb.setTitle("Définition");
				adb.setMessage("Consulter la definition de : " + map.get("corrigé"));
				adb.setPositiveButton("Oui", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						// Starting the view Intent leaves this screen open underneath, so
						// returning shows the same list.
						startActivity(intent);
					}
				});
				// A null listener lets the button just dismiss the dialog.
				adb.setNegativeButton("Non", null);
				adb.show();

			}
		});

	}

	/**
	 * Edit distance: the fewest single-character insertions, deletions and substitutions that turn
	 * s into t. It is computed with two rolling rows instead of a full table. Characters are
	 * compared exactly, so callers lowercase both strings first.
	 */
	public static int getLevenshteinDistance(String s, String t)
	{
		// Null is rejected outright rather than treated as an empty string.
		if (s == null || t == null)
			throw new IllegalArgumentException("Strings must not be null");

		int n = s.length();
		int m = t.length();

		// Against an empty string the distance is the other string's length, since every character
		// must be inserted.
		if (n == 0) return m;
		else if (m == 0) return n;

		// The distance is symmetric, so making s the shorter string keeps both rows at its length
		// plus one without changing the result. For chien against chat, s becomes chat and each
		// row holds 5 cells.
		if (n > m)
		{
			String tmp = s;
			s = t;
			t = tmp;
			n = m;
			// After the swap t holds the former s, so m is read again from it.
			m = t.length();
		}

		// p is the previous row and d the row being filled; cell i holds the distance between the
		// first i characters of s and the first j characters of t.
		int p[] = new int[n + 1];
		int d[] = new int[n + 1];
		int _d[];

		int i, j, cost;
		char t_j;

		// Row 0: turning the first i characters of s into an empty prefix of t takes i deletions.
		for (i = 0; i <= n; i++)
		{
			p[i] = i;
		}

		for (j = 1; j <= m; j++)
		{
			t_j = t.charAt(j - 1);
			// Cell 0 of row j: an empty prefix of s needs j insertions to become t's first j
			// characters.
			d[0] = j;

			for (i = 1; i <= n; i++)
			{
				cost = s.charAt(i - 1) == t_j ? 0 : 1;
				// Cell i is reached one of three ways: the left cell plus one insertion, the cell
				// above plus one deletion, or the diagonal plus a substitution that is free when
				// the characters match. For rat against rate the rows run [0,1,2,3], [1,0,1,2],
				// [2,1,0,1], [3,2,1,0], [4,3,2,1].
				d[i] = Math.min(Math.min(d[i - 1] + 1, p[i] + 1), p[i - 1] + cost);
			}

			// Swapping references reuses both arrays without allocating; afterwards p holds the
			// row just filled, and the old row is overwritten on the next pass.
			_d = p;
			p = d;
			d = _d;
		}

		// After the final swap the last filled row is in p, and its cell n is the distance between
		// the full strings; for rat and rate that is 1.
		return p[n];
	}

}
